/*
 * Shows a searchable list of documents from a DocumentResponse in a RecyclerView and reports taps
 * back through DocInterface. Two list references are kept: documentsList is the full list from the
 * response, and documentsSearchList is the list actually displayed, which search narrows by name
 * and resets. Each row picks an icon from the file name, fills four text fields, and shows a
 * delete control only for the current user's documents. Taps do nothing until setInterface is
 * called; UpdateData replaces both lists and redraws.
 */
package com.valrorio.document;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.DocumentResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.myHolder> {
    private final Context context;
    /**
     * Full list from the last response; search filters this, not the displayed list.
     */
    private List<DocumentResponse.List2> documentsList;
    /**
     * List the rows are drawn from; either the same object as documentsList or a filtered copy
     * built by search.
     */
    private List<DocumentResponse.List2> documentsSearchList;
    private DocInterface docInterface;
    private DocumentResponse documentResponse;
    /**
     * Id of the current user, compared with each row's owner to decide whether delete is offered.
     */
    private final String userId;

    public DocumentAdapter(Context context, DocumentResponse documentResponse, String userId) {
        this.context = context;
        this.documentResponse = documentResponse;
        this.userId = userId;
        // Both fields start as the same list object, so every document is shown at first.
        this.documentsList = documentResponse.getList();
        this.documentsSearchList = documentResponse.getList();

    }

    /**
     * Replacing the data also drops any active search filter, since the displayed list is set back
     * to the full list.
     */
    public void UpdateData(DocumentResponse documentResponse) {
        this.documentResponse = documentResponse;
        this.documentsList = documentResponse.getList();
        this.documentsSearchList = documentResponse.getList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering only matching rows are laid out.
        return documentsSearchList.size();
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_document_raw, parent, false);
        return new myHolder(view);
    }

    public static class myHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_doc_name)
        public FincasysTextView tv_doc_name;
        @BindView(R.id.txt_ducument_description)
        public FincasysTextView txt_ducument_description;
        @BindView(R.id.txt_uploade_date)
        public FincasysTextView txt_uploade_date;
        @BindView(R.id.txt_share_with)
        public FincasysTextView txt_share_with;
        @BindView(R.id.imgDoc)
        public ImageView imgDoc;
        @BindView(R.id.iv_delete)
        public FincasysTextView iv_delete;

        public myHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence constraintsem, LinearLayout llNoData, RecyclerView recyclerViewDocument) {
        try {
            String constraints = constraintsem.toString().trim();

            // A blank or whitespace-only query shows the full list again.
            if (constraints.isEmpty()) {
                documentsSearchList = documentsList;
                recyclerViewDocument.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                notifyDataSetChanged();
                Tools.log("###", "search: 1     "+documentsSearchList.size());

            } else {
                ArrayList<DocumentResponse.List2> filtered = new ArrayList<>();
                boolean find = false;
                for (DocumentResponse.List2 list : documentsList) {
                    // Substring match on lowercased text: the query "inv" matches both "Invoice
                    // March" and "Old invoices".
                    if (list.getDucumentName().toLowerCase().contains(constraints.toLowerCase())) {
                        filtered.add(list);
                        find = true;
                    }
                }

                Tools.log("###", "search: 2");

                // When nothing matches, the displayed list keeps its previous contents and only
                // the no-data layout becomes visible.
                if (find == true) {
                    documentsSearchList = filtered;
                    recyclerViewDocument.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                } else {
                    recyclerViewDocument.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }

                notifyDataSetChanged();
            }

        } catch (Exception ignored) {
            // Any exception, such as one from a null document name in the loop, is printed, and
            // lists and visibility stay as far as they had got.
            ignored.printStackTrace();
        }
    }

    public void setInterface(DocInterface docInterface) {
        this.docInterface = docInterface;
    }

    /**
     * Callbacks to the host: openDoc for a row tap, together with the row view, and remove for the
     * delete control.
     */
    public interface DocInterface {
        void openDoc(DocumentResponse.List2 list2, View itemView);
        void remove(DocumentResponse.List2 list2);
    }


    @Override
    public void onBindViewHolder(@NonNull myHolder holder, int position) {
        // The icon comes from the first matching substring of the lowercased file name, in this
        // order, so "report.PDF" gets the PDF icon. Types "1" and "2" get the link icon only when
        // no earlier extension matched.
        if (documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".pdf")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pdf));
        } else if (documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".doc") || documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".docx")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.doc));
        } else if (documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".xls") || documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".xlsx")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xls));
        } else if (documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".ppt") || documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".pptx")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ppt));
        } else if (documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".jpg") || documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".jpeg")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.jpg));
        } else if (documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".png")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.png));
        } else if (documentsSearchList.get(position).getType() != null && (documentsSearchList.get(position).getType().equalsIgnoreCase("1") || documentsSearchList.get(position).getType().equalsIgnoreCase("2"))) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.web_link));
        } else if (documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".zip")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.zip));
        } else if (documentsSearchList.get(position).getDocumentFile().toLowerCase().contains(".txt")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.txt));
        } else
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.document_new));

        holder.tv_doc_name.setText(documentsSearchList.get(position).getDucumentName());
        holder.txt_ducument_description.setText(documentsSearchList.get(position).getDucumentDescription());
        holder.txt_uploade_date.setText(documentsSearchList.get(position).getUploadeDate());
        holder.txt_share_with.setText(documentsSearchList.get(position).getShareWith());

        // A row tap opens the document only once an interface has been set; otherwise it does
        // nothing.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (docInterface != null) {
                    docInterface.openDoc(documentsSearchList.get(position), holder.itemView);
                }
            }
        });

        // Delete appears only when the row's user id is non-null and equals the current user's id
        // ignoring case, for example "U12" and "u12". Rows are recycled, so the else branch must
        // hide the control again for other users' documents.
        if(documentsSearchList.get(position).getUserId() != null && userId.equalsIgnoreCase(documentsSearchList.get(position).getUserId())) {
            holder.iv_delete.setOnClickListener(view -> {
                if(docInterface != null){
                    docInterface.remove(documentsSearchList.get(position));
                }
            });
            holder.iv_delete.setVisibility(View.VISIBLE);
        }else {
            holder.iv_delete.setVisibility(View.GONE);
        }
    }
}
