/*
 * Lists the document types of a DDMTypeResponse in a RecyclerView; each row shows an icon loaded
 * through Tools.displayImage and the type name. The full list is kept in documentsList and the
 * shown rows in documentsSearchList. The constructor and UpdateData fill both from getDdmTypeList,
 * and search narrows the shown rows by name. Taps go to the DocInterface set through setInterface
 * when one is present.
 */
package com.valrorio.ddm_menu;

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
import com.valrorio.networkResponce.DDMTypeResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DDMTypeAdapter extends RecyclerView.Adapter<DDMTypeAdapter.myHolder> {
    private DocInterface docInterface;
    /**
     * documentsSearchList is the list that getItemCount and onBindViewHolder index into.
     * documentsList keeps the unfiltered data that search reads from.
     */
    private List<DDMTypeResponse.DdmType> documentsSearchList, documentsList;
    private final Context context;
    private DDMTypeResponse documentResponse;
    private final String userId;
    public DDMTypeAdapter(Context context, DDMTypeResponse documentResponse, String userId) {
        this.context = context;
        this.documentResponse = documentResponse;
        this.userId = userId;
        documentsList = documentResponse.getDdmTypeList();
        documentsSearchList = documentResponse.getDdmTypeList();
    }

    /**
     * Resets both lists from the new response and redraws all rows, dropping any active name
     * filter.
     */
    public void UpdateData(DDMTypeResponse documentResponse) {
        this.documentResponse = documentResponse;
        documentsList = documentResponse.getDdmTypeList();
        documentsSearchList = documentResponse.getDdmTypeList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return documentsSearchList.size();
    }

    @NonNull
    @Override
    public DDMTypeAdapter.myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_raw, parent, false);
        return new myHolder(view);
    }


    // Filters types by name; shows the empty-state layout when nothing matches
    public void search(CharSequence charSequence, LinearLayout text_no_data, RecyclerView recycleView) {
        try {
            // The query is trimmed, and both it and each name are lowercased before contains. For
            // example, " tax" becomes "tax" and matches "Property Tax".
            String charString = charSequence.toString().trim();
            if (charString.isEmpty()) {
                documentsSearchList = documentsList;
                recycleView.setVisibility(View.VISIBLE);
                text_no_data.setVisibility(View.GONE);
                notifyDataSetChanged();
                Tools.log("###", "search: 1     " + documentsSearchList.size());
            } else {
                boolean hasData = false;
                List<DDMTypeResponse.DdmType> filteredList = new ArrayList<>();
                for (DDMTypeResponse.DdmType row : documentsList) {
                    if (row.getDdmName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                        hasData = true;
                    }
                }
                Tools.log("###", "search: 2");
                // When nothing matches, documentsSearchList is left as it was. The RecyclerView is
                // hidden and the empty-state layout shown instead.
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
            // Exceptions are printed and swallowed; any visibility changes made before the failure
            // remain.
            e.printStackTrace();
        }
    }

    public void setInterface(DocInterface docInterface) {
        this.docInterface = docInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull myHolder holder, int position) {
        // The icon comes from getDocumentIcon through Tools.displayImage rather than from a file
        // extension as in DDMDocumentAdapter.
        Tools.displayImage(context, holder.imgDoc,documentsSearchList.get(position).getDocumentIcon());

        holder.tv_doc_name.setText(documentsSearchList.get(position).getDdmName());

        // The position captured at bind time selects the entry handed to openDoc when the row is
        // tapped.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (docInterface != null)
                    docInterface.openDoc(documentsSearchList.get(position), holder.itemView);
            }
        });

    }
    /**
     * Holder fields are filled by ButterKnife.bind through DDMTypeAdapter$myHolder_ViewBinding.
     * iv_delete is bound here, but onBindViewHolder does not touch it.
     */
    public static class myHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_doc_name)
        public TextView tv_doc_name;

        @BindView(R.id.imgDoc)
        public ImageView imgDoc;

        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        public myHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps. openDoc gets the tapped type and its row view.
     */
    public interface DocInterface {
        void openDoc(DDMTypeResponse.DdmType documentsList, View view);

        void remove(DDMTypeResponse.DdmType documentsList);
    }
}
