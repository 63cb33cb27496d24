/*
 * Carries the reply for a notes listing: a status, a message and a list of notes. Each note is a
 * NotesItem with ids, title, description, creation date and a sharing flag. Gson fills fields from
 * the keys in @SerializedName, but no field carries @Expose, so a Gson instance set to require
 * that annotation would leave them all unset.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotesResponse implements Serializable{

	@SerializedName("status")
	private String status;

	/**
	 * Null when the reply lacks a notes key.
	 */
	@SerializedName("notes")
	private List<NotesItem> notes;

	@SerializedName("message")
	private String message;

	public String getStatus(){
		return status;
	}

	public List<NotesItem> getNotes(){
		return notes;
	}

	public String getMessage(){
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setNotes(List<NotesItem> notes) {
		this.notes = notes;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * A non-static inner class, so instances made with new hold a reference to the enclosing
	 * response, and Java serialization of a note writes that response too.
	 */
	public class NotesItem  implements Serializable{
		@SerializedName("admin_id")
		private String adminId;

		@SerializedName("created_date")
		private String createdDate;

		@SerializedName("note_description")
		private String noteDescription;

		@SerializedName("note_id")
		private String noteId;

		@SerializedName("note_title")
		private String noteTitle;

		/**
		 * Gson reads JSON true or false here. A quoted string goes through Boolean.parseBoolean,
		 * so "true" gives true and "1" gives false, while a bare number fails the parse. An absent
		 * key leaves false.
		 */
		@SerializedName("share_with_admin")
		private boolean shareWithAdmin;

		@SerializedName("society_id")
		private String societyId;

		@SerializedName("user_id")
		private String userId;

		public String getAdminId(){
			return adminId;
		}

		public String getCreatedDate(){
			return createdDate;
		}

		public String getNoteDescription(){
			return noteDescription;
		}

		public String getNoteId(){
			return noteId;
		}

		public String getNoteTitle(){
			return noteTitle;
		}

		public boolean isShareWithAdmin(){
			return shareWithAdmin;
		}

		public String getSocietyId(){
			return societyId;
		}

		public String getUserId(){
			return userId;
		}

		public void setAdminId(String adminId) {
			this.adminId = adminId;
		}

		public void setCreatedDate(String createdDate) {
			this.createdDate = createdDate;
		}

		public void setNoteDescription(String noteDescription) {
			this.noteDescription = noteDescription;
		}

		public void setNoteId(String noteId) {
			this.noteId = noteId;
		}

		public void setNoteTitle(String noteTitle) {
			this.noteTitle = noteTitle;
		}

		public void setShareWithAdmin(boolean shareWithAdmin) {
			this.shareWithAdmin = shareWithAdmin;
		}

		public void setSocietyId(String societyId) {
			this.societyId = societyId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}
	}
}
