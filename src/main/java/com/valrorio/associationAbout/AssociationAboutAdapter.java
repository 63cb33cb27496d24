/*
 * Shows a list of about entries in a RecyclerView and draws each row one of four ways according to
 * its type string. Rows of type 0 show plain text, type 1 show HTML in a WebView, type 2 show
 * tappable link text, and any other type shows an image card with a caption. Taps on link text or
 * on the image card pass the entry to the listener set through SetUp, so the caller must set it
 * before a row can be tapped.
 */
package com.valrorio.associationAbout;

import android.annotation.SuppressLint;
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
import com.valrorio.networkResponce.AssociationAboutResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class AssociationAboutAdapter extends RecyclerView.Adapter<AssociationAboutAdapter.AssociationAboutViewHolder> {
    /**
     * Held by reference; getItemCount reads its size on every call, so it must not be null.
     */
    public List<AssociationAboutResponse.AssociationAbout> associationAbouts;
    public Context context;
    public AssociationAboutAdapter.OnClickListener onClickListener;


    public AssociationAboutAdapter(Context context, List<AssociationAboutResponse.AssociationAbout> associationAbouts) {
        this.context = context;
        this.associationAbouts = associationAbouts;
    }

    /**
     * Must be called before any link or image row is tapped, since both click handlers call this
     * listener without a null check.
     */
    public void SetUp(AssociationAboutAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    public int getItemCount() {
        return associationAbouts.size();
    }

    @Override
    @NonNull
    public AssociationAboutAdapter.AssociationAboutViewHolder
    onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View listItem = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.raw_about_type, viewGroup, false);
        return new AssociationAboutAdapter.AssociationAboutViewHolder(listItem);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(@NonNull AssociationAboutViewHolder holder, int position) {
        AssociationAboutResponse.AssociationAbout associationAbout = associationAbouts.get(position);

        // Type strings compare case-insensitively and must not be null; any value other than 0, 1
        // and 2 falls to the image branch at the end.
        if (associationAbout.getAssociationAboutType().equalsIgnoreCase("0")) {
            holder.carddata.setVisibility(View.VISIBLE);
            holder.normal_text.setVisibility(View.VISIBLE);
            holder.web_notice.setVisibility(View.GONE);
            holder.tv_hyperlink.setVisibility(View.GONE);
            holder.cardImage.setVisibility(View.GONE);
            holder.normal_text.setText(associationAbout.getAssociationAboutData());

        } else if (associationAbout.getAssociationAboutType().equalsIgnoreCase("1")) {
            holder.carddata.setVisibility(View.VISIBLE);
            holder.web_notice.setVisibility(View.VISIBLE);
            holder.normal_text.setVisibility(View.GONE);
            holder.tv_hyperlink.setVisibility(View.GONE);
            holder.cardImage.setVisibility(View.GONE);
            // Scripts inside the HTML run only because JavaScript is enabled here, and it stays on
            // for this holder.
            holder.web_notice.getSettings().setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // URLEncoder percent-encodes the HTML and turns spaces into plus signs, which
                    // are then put back as spaces; for example a b#c becomes a+b%23c and then a
                    // b%23c, so characters such as # and % reach the WebView escaped.
                    holder.web_notice.loadData(URLEncoder.encode(associationAbout.getAssociationAboutData(), "utf-8")
                            .replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    holder.web_notice.loadData(URLEncoder.encode(associationAbout.getAssociationAboutData(), "utf-8")
                                    .replaceAll("\\+", " "),
                            "text/html; charset=UTF-8", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else if (associationAbout.getAssociationAboutType().equalsIgnoreCase("2")) {
            holder.carddata.setVisibility(View.GONE);
            holder.cardImage.setVisibility(View.GONE);
            holder.tv_hyperlink.setVisibility(View.VISIBLE);
            holder.tv_hyperlink.setText(associationAbout.getAssociationAboutData());
            // Both the link row and the image card hand the whole entry to the listener, which
            // decides what a tap opens.
            holder.tv_hyperlink.setOnClickListener(view -> onClickListener.ClickHyperLink(associationAbout));
        } else {
            holder.carddata.setVisibility(View.GONE);
            holder.tv_hyperlink.setVisibility(View.GONE);
            holder.cardImage.setVisibility(View.VISIBLE);
            holder.txtImageName.setText(associationAbout.getAssociationAboutData());
            // The image is loaded from the entry's hyperlink field, while its data field supplies
            // the caption above.
            Tools.displayImage(context, holder.img_iv, associationAbout.getAboutHyperLink());
            holder.cardImage.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    onClickListener.ClickHyperLink(associationAbout);
                }
            });
        }
    }
 @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder created for one
        // position is only reused for that same position.
        return position;
    }
    public interface OnClickListener {
        /**
         * Receives the entry whose link text or image card was tapped.
         */
        void ClickHyperLink(AssociationAboutResponse.AssociationAbout clicked);
    }

    public class AssociationAboutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carddata) public CardView carddata;
        @BindView(R.id.normal_text) public FincasysTextView normal_text;
        @BindView(R.id.web_notice) public WebView web_notice;
        @BindView(R.id.tv_hyperlink) public FincasysTextView tv_hyperlink;
        @BindView(R.id.cardImage) public CardView cardImage;
        @BindView(R.id.img_iv) public ImageView img_iv;
        @BindView(R.id.txtImageName) public FincasysTextView txtImageName;
        public AssociationAboutViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; each id must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
