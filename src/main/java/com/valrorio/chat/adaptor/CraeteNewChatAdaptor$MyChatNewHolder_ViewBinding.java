/*
 * Binds ten views of a CraeteNewChatAdaptor.MyChatNewHolder row onto the holder and clears them on
 * unbind. The views include an EmojiTextView, a CircularImageView and two FincasysTextViews. The
 * constructor must run first. unbind then resets the same ten fields and the stored target, and
 * any later unbind throws IllegalStateException.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class CraeteNewChatAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
    private CraeteNewChatAdaptor.MyChatNewHolder target;

    /**
     * Each field is filled from view by its resource id. If an id is missing or the view found is
     * not the requested class, the library lookup throws IllegalStateException with the quoted
     * field text, and binding stops at that field.
     */
    @UiThread
    public CraeteNewChatAdaptor$MyChatNewHolder_ViewBinding(CraeteNewChatAdaptor.MyChatNewHolder myChatNewHolder, View view) {
        this.target = myChatNewHolder;
        myChatNewHolder.iv_call = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_call, "field 'iv_call'", ImageView.class);
        myChatNewHolder.ivGender = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivGender, "field 'ivGender'", ImageView.class);
        // tv_block_number is requested as androidx EmojiTextView, so the layout must declare that
        // widget class for this id.
        myChatNewHolder.tv_block_number = (EmojiTextView) Utils.findRequiredViewAsType(view, R.id.tv_block_number, "field 'tv_block_number'", EmojiTextView.class);
        myChatNewHolder.tv_username = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_username, "field 'tv_username'", TextView.class);
        // cir_user_pic is requested as a CircularImageView from the circularimageview library. A
        // plain ImageView under this id would fail the type check.
        myChatNewHolder.cir_user_pic = (CircularImageView) Utils.findRequiredViewAsType(view, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
        myChatNewHolder.tv_count = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tv_count'", TextView.class);
        myChatNewHolder.lyt_company_name = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.lyt_company_name, "field 'lyt_company_name'", LinearLayout.class);
        // txt_company_name and txtChar are both requested as the app's own FincasysTextView.
        myChatNewHolder.txt_company_name = (FincasysTextView) Utils.findRequiredViewAsType(view, R.id.txt_company_name, "field 'txt_company_name'", FincasysTextView.class);
        myChatNewHolder.rlt_char = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
        myChatNewHolder.txtChar = (FincasysTextView) Utils.findRequiredViewAsType(view, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CraeteNewChatAdaptor.MyChatNewHolder myChatNewHolder = this.target;
        // A non-null target means the binding is still live. The fields are cleared only in that
        // case.
        if (myChatNewHolder != null) {
            this.target = null;
            myChatNewHolder.iv_call = null;
            myChatNewHolder.ivGender = null;
            myChatNewHolder.tv_block_number = null;
            myChatNewHolder.tv_username = null;
            myChatNewHolder.cir_user_pic = null;
            myChatNewHolder.tv_count = null;
            myChatNewHolder.lyt_company_name = null;
            myChatNewHolder.txt_company_name = null;
            myChatNewHolder.rlt_char = null;
            myChatNewHolder.txtChar = null;
            return;
        }
        // Second and later calls land here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
