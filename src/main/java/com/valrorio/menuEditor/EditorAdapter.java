/*
 * Lists editor entries in a RecyclerView, one row layout per entry, and uses each entry's type
 * code to pick which part of the row is shown: plain text, HTML in a WebView, a hyperlink line or
 * an image card. Taps on the hyperlink line or image card are passed back through the
 * OnClickListener given to SetUp, and the host decides what they open. The list given to the
 * constructor is kept as a field and read on every count and bind.
 */
package com.valrorio.menuEditor;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.AssociationEditorResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class EditorAdapter extends RecyclerView.Adapter<EditorAdapter.AssociationAboutViewHolder> {

    /**
     * Row holder whose fields ButterKnife.bind fills from the raw_about_type views when the holder
     * is built.
     */
    public class AssociationAboutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carddata)
        public CardView carddata;
        @BindView(R.id.normal_text)
        public FincasysTextView normal_text;
        @BindView(R.id.web_notice)
        public WebView web_notice;
        @BindView(R.id.tv_hyperlink)
        public FincasysTextView tv_hyperlink;
        @BindView(R.id.cardImage)
        public CardView cardImage;
        @BindView(R.id.img_iv)
        public ImageView img_iv;
        @BindView(R.id.txtImageName)
        public FincasysTextView txtImageName;


        public AssociationAboutViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Null until SetUp is called; hyperlink and image rows read it on tap, so SetUp must be called
     * before the user can tap a row.
     */
    public OnClickListener onClickListener;
    public Context context;
    public List<AssociationEditorResponse.AssociationEditor> associationAbouts;

    /**
     * Receives the entry whose hyperlink line or image card was tapped.
     */
    public interface OnClickListener {
        void ClickHyperLink(AssociationEditorResponse.AssociationEditor associationEditor);
    }


    public EditorAdapter(Context context, List<AssociationEditorResponse.AssociationEditor> associationAbouts) {
        this.context = context;
        this.associationAbouts = associationAbouts;
    }

    public void SetUp(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Reads the list given to the constructor; an empty list shows no rows.
        return associationAbouts.size();
    }

    @NonNull
    @Override
    public AssociationAboutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AssociationAboutViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_about_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AssociationAboutViewHolder holder, int position) {

        AssociationEditorResponse.AssociationEditor associationAbout = associationAbouts.get(position);
        // Type codes are compared as strings, ignoring case: "0" plain text, "1" HTML and "2"
        // hyperlink, while any other value, even a non-digit one, falls through to the image card.
        if (associationAbout.getEditorType().equalsIgnoreCase("0")) {
            holder.carddata.setVisibility(View.VISIBLE);
            holder.normal_text.setVisibility(View.VISIBLE);
            holder.web_notice.setVisibility(View.GONE);
            holder.tv_hyperlink.setVisibility(View.GONE);
            holder.cardImage.setVisibility(View.GONE);

            holder.normal_text.setText(associationAbout.getEditorTextData());

        } else if (associationAbout.getEditorType().equalsIgnoreCase("1")) {
            holder.carddata.setVisibility(View.VISIBLE);
            holder.web_notice.setVisibility(View.VISIBLE);
            holder.normal_text.setVisibility(View.GONE);
            holder.tv_hyperlink.setVisibility(View.GONE);
            holder.cardImage.setVisibility(View.GONE);
            // JavaScript is enabled so that scripts inside the HTML content can run in the
            // WebView.
            holder.web_notice.getSettings().setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // URLEncoder percent-encodes the HTML and turns spaces into '+', which the
                    // replace changes back to spaces; for example "a b<" becomes "a+b%3C" and then
                    // "a b%3C". UTF-8 is a standard Java charset, so the catch is not expected to
                    // run.
                    holder.web_notice.loadData(URLEncoder.encode(associationAbout.getEditorTextData(), "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    holder.web_notice.loadData(URLEncoder.encode(associationAbout.getEditorTextData(), "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else if (associationAbout.getEditorType().equalsIgnoreCase("2")) {

            holder.carddata.setVisibility(View.GONE);
            holder.cardImage.setVisibility(View.GONE);
            holder.tv_hyperlink.setVisibility(View.VISIBLE);
            holder.tv_hyperlink.setText(associationAbout.getEditorTextData());
            // The listener field is read when the line is tapped, not when the row is bound.
            holder.tv_hyperlink.setOnClickListener(view -> {
                onClickListener.ClickHyperLink(associationAbout);
            });
        } else {
            holder.carddata.setVisibility(View.GONE);
            holder.tv_hyperlink.setVisibility(View.GONE);
            holder.cardImage.setVisibility(View.VISIBLE);
            holder.txtImageName.setText(associationAbout.getEditorTextData());
            // For image rows the hyperlink value is the image source passed to Tools.displayImage,
            // and the text becomes the caption.
            Tools.displayImage(context, holder.img_iv, associationAbout.getEditorHyperLink());
            // OnSingleClickListener routes taps to onSingleClick; the whole image card is the tap
            // target.
            holder.cardImage.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    onClickListener.ClickHyperLink(associationAbout);
                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder bound at one
        // position is only handed back for that same position and visibility set for one entry
        // type is not carried to a row of another type.
        return position;
    }
}
