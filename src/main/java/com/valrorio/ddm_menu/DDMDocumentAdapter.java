/*
 * Shows the documents of a DDMDocumentResponse in a RecyclerView, one row per entry. Each row has
 * an icon picked from the file name, plus the title, description and upload date. Two list fields
 * drive it: documentsList holds the full data and documentsSearchList holds what is displayed. The
 * constructor and UpdateData set both from the response, and search narrows documentsSearchList by
 * title. A tap on a row is passed to the DocInterface given through setInterface, if one has been
 * set, and the delete view stays hidden on every row.
 */
package com.valrorio.ddm_menu;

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
import com.valrorio.networkResponce.DDMDocumentResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DDMDocumentAdapter extends RecyclerView.Adapter<DDMDocumentAdapter.myHolder> {
    private DocInterface docInterface;
    /**
     * documentsList is the full data. documentsSearchList is what getItemCount and
     * onBindViewHolder read, so every row position indexes into it.
     */
    private List<DDMDocumentResponse.DDMList> documentsSearchList, documentsList;
    private final Context context;
    private DDMDocumentResponse documentResponse;
    private final String userId;
    public DDMDocumentAdapter(Context context, DDMDocumentResponse documentResponse, String userId) {
        this.context = context;
        this.documentResponse = documentResponse;
        this.userId = userId;
        documentsList = documentResponse.getList();
        documentsSearchList = documentResponse.getList();
    }

    /**
     * Replaces both lists from the new response and redraws all rows, which also discards any
     * search filter in effect.
     */
    public void UpdateData(DDMDocumentResponse documentResponse) {
        this.documentResponse = documentResponse;
        documentsList = documentResponse.getList();
        documentsSearchList = documentResponse.getList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return documentsSearchList.size();
    }

    @NonNull
    @Override
    public DDMDocumentAdapter.myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_document_raw, parent, false);
        return new myHolder(view);
    }


    // Filters documents by title; shows the empty-state layout when nothing matches
    public void search(CharSequence charSequence, LinearLayout text_no_data, RecyclerView recycleView) {
        try {
            // The query is trimmed, and both it and each title are lowercased before contains. For
            // example, a query of "  Inv " becomes "inv" and matches the title "March Invoice".
            String charString = charSequence.toString().trim();
            // A blank or whitespace-only query restores the full list and shows the RecyclerView
            // again.
            if (charString.isEmpty()) {
                documentsSearchList = documentsList;
                recycleView.setVisibility(View.VISIBLE);
                text_no_data.setVisibility(View.GONE);
                notifyDataSetChanged();
                Tools.log("###", "search: 1     " + documentsSearchList.size());
            } else {
                boolean hasData = false;
                List<DDMDocumentResponse.DDMList> filteredList = new ArrayList<>();
                for (DDMDocumentResponse.DDMList row : documentsList) {
                    if (row.getDucumentTitle().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                        hasData = true;
                    }
                }
                Tools.log("###", "search: 2");
                // When nothing matches, documentsSearchList keeps its previous contents. Only the
                // RecyclerView is hidden and the empty-state layout shown.
                if (hasData) {
                    documentsSearchList = filteredList;
                    recycleView.setVisibility(View.VISIBLE);
                    text_no_data.setVisibility(View.GONE);
                } else {
                    recycleView.setVisibility(View.GONE);
                    text_no_data.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so visibility changes made before it stay as
            // they are.
            e.printStackTrace();
        }
    }

    public void setInterface(DocInterface docInterface) {
        this.docInterface = docInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull myHolder holder, int position) {

        // Extension checks are case-sensitive and run in order, so the first match wins. For
        // example, "report.PDF" matches none of the extensions and, unless getType() is "1" or
        // "2", gets the document_new icon.
        if (documentsSearchList.get(position).getDocumentFile().endsWith(".pdf")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.pdf));
        } else if (documentsSearchList.get(position).getDocumentFile().endsWith(".doc") || documentsSearchList.get(position).getDocumentFile().endsWith(".docx")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.doc));
        } else if (documentsSearchList.get(position).getDocumentFile().endsWith(".xls") || documentsSearchList.get(position).getDocumentFile().endsWith(".xlsx")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.xls));
        } else if (documentsSearchList.get(position).getDocumentFile().endsWith(".ppt") || documentsSearchList.get(position).getDocumentFile().endsWith(".pptx")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ppt));
        } else if (documentsSearchList.get(position).getDocumentFile().endsWith(".jpg") || documentsSearchList.get(position).getDocumentFile().endsWith(".jpeg")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.jpg));
        } else if (documentsSearchList.get(position).getDocumentFile().endsWith(".png")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.png));
        }else if (documentsSearchList.get(position).getType() != null && (documentsSearchList.get(position).getType().equalsIgnoreCase("1") || documentsSearchList.get(position).getType().equalsIgnoreCase("2"))) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.web_link));
        }else if (documentsSearchList.get(position).getDocumentFile().endsWith(".zip")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.zip));
        }else if (documentsSearchList.get(position).getDocumentFile().endsWith(".txt")) {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.txt));
        } else {
            holder.imgDoc.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.document_new));
        }

        holder.tv_doc_name.setText(documentsSearchList.get(position).getDucumentTitle());
        holder.txt_ducument_description.setText(documentsSearchList.get(position).getDucumentDescription());
        holder.txt_uploade_date.setText(documentsSearchList.get(position).getUploadeDate());

        // The listener uses the position captured at bind time to fetch the entry from
        // documentsSearchList when the row is tapped.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (docInterface != null)
                    docInterface.openDoc(documentsSearchList.get(position), holder.itemView);
            }
        });
        // The delete view is hidden for every row on each bind.
        holder.iv_delete.setVisibility(View.GONE);

    }
    public static class myHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_doc_name)
        public FincasysTextView tv_doc_name;

        @BindView(R.id.txt_ducument_description)
        public FincasysTextView txt_ducument_description;

        @BindView(R.id.txt_uploade_date)
        public FincasysTextView txt_uploade_date;

        @BindView(R.id.txt_share_with)
        FincasysTextView txt_share_with;

        @BindView(R.id.imgDoc)
        public ImageView imgDoc;

        @BindView(R.id.iv_delete)
        public FincasysTextView iv_delete;

        public myHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row actions. openDoc receives the tapped entry and its row view.
     */
    public interface DocInterface {
        void openDoc(DDMDocumentResponse.DDMList documentsList, View view);

        void remove(DDMDocumentResponse.DDMList documentsList);
    }
}
