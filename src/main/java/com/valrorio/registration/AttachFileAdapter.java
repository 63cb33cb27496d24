/*
 * Shows a RecyclerView list of AddFileModel rows, each with a title field, a file picker or the
 * chosen file's name, and a close button. Labels and the hint are looked up from PreferenceManager
 * by key on every bind. User actions go out through OnAdapterClickListner with the row index. The
 * adapter never changes the list itself, so the caller edits the models or the list and then calls
 * onUpdate to redraw every row.
 */
package com.valrorio.registration;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class AttachFileAdapter extends RecyclerView.Adapter<AttachFileAdapter.ViewHolder> {

    /**
     * This is the caller's own list, kept by reference, so edits made to it elsewhere appear once
     * onUpdate runs.
     */
    public List<AddFileModel> addFileModelList;
    public int size;
    public Context context;
    public PreferenceManager preferenceManager;
    public OnAdapterClickListner onAdapterClickListner;

    public AttachFileAdapter(Context context, List<AddFileModel> addFileModelList) {
        this.context = context;
        this.addFileModelList = addFileModelList;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return addFileModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_attach_file, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Must run before the user types a title: the text watcher calls the listener without a null
     * check, while the click handlers skip a null listener.
     */
    public void onSetUp(OnAdapterClickListner onAdapterClickListner) {
        this.onAdapterClickListner = onAdapterClickListner;
    }

    /**
     * Rebinds every row, which also re-reads each model's title, file name and error state.
     */
    public void onUpdate() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.fileName.setText(preferenceManager.getJSONKeyStringObject("attachment"));

        holder.Etv_docFileTitle.setHint(preferenceManager.getJSONKeyStringObject("add_document_title"));
        AddFileModel documentModel = addFileModelList.get(position);
        // A recycled holder still carries the watcher from its earlier row; without this removal,
        // that row's index would keep receiving title changes as well.
        if (holder.titleWatcher != null) {
            holder.Etv_docFileTitle.removeTextChangedListener(holder.titleWatcher);
        }
        holder.Etv_docFileTitle.setText(documentModel.getDocumentTitle());
        // Fires on every keystroke; the watcher of the row bound before is removed first, so the
        // setText above fires none. The caller receives the full current title and the row index
        // each time.
        holder.titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onAdapterClickListner.onTitleTextSet(s.toString(), position);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.Etv_docFileTitle.addTextChangedListener(holder.titleWatcher);

        if (documentModel.isShowError()) {
            holder.Etv_docFileTitle.setError(documentModel.getErrorMessage());
        } else {
            holder.Etv_docFileTitle.setError(null);
        }
        // Each handler reports the position passed to this bind; the next bind of the same holder
        // replaces it.
        holder.imgClose.setOnClickListener(view -> {
            if (onAdapterClickListner != null) {
                onAdapterClickListner.onCancel(position);
            }
        });
        // Row 0 gets no close button, so onCancel is only offered for index 1 and above.
        if (position == 0) {
            holder.imgClose.setVisibility(View.GONE);
        } else {
            holder.imgClose.setVisibility(View.VISIBLE);
        }
        holder.llSelectFile.setOnClickListener(view -> {
            if (onAdapterClickListner != null) {
                onAdapterClickListner.onSelectFile(position);
            }
        });
        // A null or empty file name shows the picker and hides the chosen-file area; e.g. null or
        // "" shows llSelectFile, while "id.pdf" shows llSelectedFile with that name.
        if (documentModel.getSelectedFileName() != null && documentModel.getSelectedFileName().length() > 0) {
            holder.llSelectFile.setVisibility(View.GONE);
            holder.llSelectedFile.setVisibility(View.VISIBLE);
            holder.selectedFileName.setText(documentModel.getSelectedFileName());
        } else {
            holder.llSelectFile.setVisibility(View.VISIBLE);
            holder.llSelectedFile.setVisibility(View.GONE);
        }
    }

    public interface OnAdapterClickListner {

        void onCancel(int position);

        void onSelectFile(int position);

        void onTitleTextSet(String text, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgClose)
        public ImageView imgClose;
        @BindView(R.id.fileName)
        public TextView fileName;
        @BindView(R.id.llSelectFile)
        public LinearLayout llSelectFile;
        @BindView(R.id.llSelectedFile)
        public RelativeLayout llSelectedFile;
        @BindView(R.id.selectedFileName)
        public TextView selectedFileName;
        @BindView(R.id.Etv_docFileTitle)
        public FincasysEditText Etv_docFileTitle;
        /**
         * The watcher currently on Etv_docFileTitle, kept so the next bind of this holder can
         * remove it.
         */
        private TextWatcher titleWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
