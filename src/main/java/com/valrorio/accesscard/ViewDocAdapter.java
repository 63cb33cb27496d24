/*
 * Fills a RecyclerView with an access card's ID proof documents, one item per list entry, in list
 * order. Each bind chooses a preview: the image loaded from the document URL, the PDF drawable, or
 * the generic document drawable. The listener set through SetpUp is read only when an item is
 * tapped, so it may be supplied before or after the list is shown. Without one, taps do nothing.
 */
package com.valrorio.accesscard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.ViewAccessCardDetails;
import com.valrorio.utils.DocTypes;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;

import java.util.List;

/**
 * The ID proofs of an access card in a row: images show as themselves, other files as a document
 * icon, each with its name. A tap hands the proof to the ViewDocClick set by SetpUp.
 */
public class ViewDocAdapter extends RecyclerView.Adapter<ViewDocAdapter.ViewHolder> {

    /**
     * Used only as the context that Tools.displayImage loads previews into.
     */
    private final Activity activity;
    private final List<ViewAccessCardDetails.IdProofDoc> docs;
    /**
     * Null until SetpUp is called. It is checked on every tap, not at bind time.
     */
    private ViewDocClick viewDocClick;

    public ViewDocAdapter(Activity activity, List<ViewAccessCardDetails.IdProofDoc> docs) {
        this.activity = activity;
        this.docs = docs;
    }

    public void SetpUp(ViewDocClick viewDocClick) {
        this.viewDocClick = viewDocClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout params are resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_document_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewAccessCardDetails.IdProofDoc doc = docs.get(position);
        holder.tv_doc_name.setText(doc.getDocName());
        // The image test runs first, so a document DocTypes matches as jpg, jpeg or png is never
        // shown as a PDF. One matching none of the four extensions gets the generic doc drawable.
        if (DocTypes.hasExtension(doc, "jpg") || DocTypes.hasExtension(doc, "jpeg") || DocTypes.hasExtension(doc, "png")) {
            Tools.displayImage(activity, holder.imgDoc, doc.getDocUrl());
        } else if (DocTypes.hasExtension(doc, "pdf")) {
            holder.imgDoc.setImageResource(R.drawable.pdf);
        } else {
            holder.imgDoc.setImageResource(R.drawable.doc);
        }
        // The row layout includes a delete control, and this read-only list hides it on every
        // bind.
        holder.iv_delete.setVisibility(View.GONE);
        // Set again on each bind because holders are recycled. The lambda captures the document
        // for this position, so a reused row never opens the previous one.
        holder.itemView.setOnClickListener(v -> {
            if (viewDocClick != null) {
                viewDocClick.DataOpen(doc);
            }
        });
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    public interface ViewDocClick {
        void DataOpen(ViewAccessCardDetails.IdProofDoc IdProof);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgDoc;
        final FincasysTextView tv_doc_name;
        final FincasysTextView iv_delete;

        ViewHolder(View itemView) {
            super(itemView);
            imgDoc = itemView.findViewById(R.id.imgDoc);
            tv_doc_name = itemView.findViewById(R.id.tv_doc_name);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
