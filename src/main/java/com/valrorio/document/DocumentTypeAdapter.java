/*
 * Shows the document types from a DocumentTypeResponse in a RecyclerView, with a name filter and a
 * tap callback. The adapter keeps two lists: documentsList holds the full set and
 * documentsSearchList holds the rows on screen. Every count, bind and click reads the second list.
 * UpdateData and search replace these lists and then call notifyDataSetChanged so the RecyclerView
 * redraws. A row tap reaches the caller only after setInterface has given the adapter a listener;
 * taps with no listener are dropped.
 */
package com.valrorio.document;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.DocumentTypeResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DocumentTypeAdapter extends RecyclerView.Adapter<DocumentTypeAdapter.myHolder> {

    private final Context context;
    private final String userId;
    private List<DocumentTypeResponse.DocumentType> documentsList;
    private List<DocumentTypeResponse.DocumentType> documentsSearchList;
    private DocInterface docInterface;
    private DocumentTypeResponse documentResponse;

    public DocumentTypeAdapter(Context context, DocumentTypeResponse docData, String userId) {

        this.context = context;
        this.documentResponse = docData;
        this.userId = userId;
        this.documentsList = docData.getDocumentTypeList();
        // Both fields start as the same list taken from the response, so until a search runs the
        // shown rows are the full set.
        this.documentsSearchList = docData.getDocumentTypeList();

    }

    public void UpdateData(DocumentTypeResponse docData){
        this.documentResponse= docData;
        this.documentsList = docData.getDocumentTypeList();
        // Any active filter is dropped here: the shown list resets to the full new list, even if
        // the search box still holds text.
        this.documentsSearchList = docData.getDocumentTypeList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered rows, so a query matching 2 of 10 types gives 2.
        return documentsSearchList.size();
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_raw, parent, false);
        return new myHolder(view);
    }

    // Filters by document type name and switches between the list and the no-result view
    public void search(CharSequence charSequence, LinearLayout ll_no_result, RecyclerView rvList) {
        try {
            String charString = charSequence.toString().trim();
            // Text that is blank after trimming, such as "  ", restores the full list and hides
            // the no-result view.
            if (charString.isEmpty()) {
                documentsSearchList = documentsList;
                rvList.setVisibility(View.VISIBLE);
                ll_no_result.setVisibility(View.GONE);
                notifyDataSetChanged();
                Tools.log("###", "search: 1     " + documentsSearchList.size());
            } else {
                List<DocumentTypeResponse.DocumentType> filteredList = new ArrayList<>();
                boolean result = false;
                for (DocumentTypeResponse.DocumentType data : documentsList) {
                    // Case-insensitive substring match: the query "pass" matches a type named
                    // "Passport".
                    if (data.getDocumentTypeName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(data);
                        result = true;
                    }
                }
                Tools.log("###", "search: 2");
                if (result) {
                    documentsSearchList = filteredList;
                    rvList.setVisibility(View.VISIBLE);
                    ll_no_result.setVisibility(View.GONE);
                } else {
                    rvList.setVisibility(View.GONE);
                    ll_no_result.setVisibility(View.VISIBLE);
                }

                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setInterface(DocInterface listener) {
        docInterface = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull myHolder holder, @SuppressLint("RecyclerView") int position) {
        // Icon and name both come from the filtered list at this position, matching the count from
        // getItemCount.
        Tools.displayImage(context, holder.imgDoc, documentsSearchList.get(position).getDocumentIcon());
        holder.tv_doc_name.setText(documentsSearchList.get(position).getDocumentTypeName());
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is read at tap time, so setInterface may also be called after rows
                // are bound.
                if (docInterface != null) {
                    docInterface.openDoc(documentsSearchList.get(position), holder.itemView);
                }
            }
        });
    }

    public interface DocInterface {
        void remove(DocumentTypeResponse.DocumentType documentsList);

        /**
         * Receives the tapped document type and its row view.
         */
        void openDoc(DocumentTypeResponse.DocumentType documentsList, View view);
    }

    public static class myHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_doc_name)
        public
        TextView tv_doc_name;
        @BindView(R.id.imgDoc)
        public
        ImageView imgDoc;
        @BindView(R.id.iv_delete)
        public
        ImageView iv_delete;

        public myHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three public fields from this row's layout through the ButterKnife binding
            // for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
