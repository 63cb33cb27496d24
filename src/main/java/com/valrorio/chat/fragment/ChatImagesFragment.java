/*
 * Full-screen dialog that previews a set of chosen images in a pager and lets the user type a
 * caption for each before sending. The pager, the counter and the caption box all work on the
 * shared images list. A page change loads that image's stored caption into the box, and typing
 * writes back into the image on the current page. Posting hands the whole list, captions included,
 * to the host activity. That host must be ChatViewGroupActivity when isFromGroup is set and
 * ChatViewActivity otherwise.
 */
package com.valrorio.chat.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.chat.ChatViewGroupActivity;
import com.valrorio.chat.adaptor.ChatImageHelper;
import com.valrorio.chat.adaptor.MyCustomPagerAdapter;
import com.valrorio.utils.Tools;

import java.util.List;
import java.util.Objects;

public class ChatImagesFragment extends DialogFragment {
    /**
     * Shared with the caller. Captions typed here are written into these same objects, which are
     * later posted.
     */
    private List<ChatImageHelper> images;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.et_msg_chat)
    public EditText et_msg_chat;
    private MyCustomPagerAdapter myCustomPagerAdapter;
    private boolean isFromGroup;

    public ChatImagesFragment(List<ChatImageHelper> images,boolean isFromGroup) {
        this.images = images;
        this.isFromGroup = isFromGroup;
    }

    public ChatImagesFragment() {
    }

    @OnClick(R.id.ivBack)
    public void ivBack(){
        Tools.hideSoftKeyboard(requireActivity(),et_msg_chat);
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed before the dialog's content is set, as Android requires for
        // requestFeature.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_images, container, false);
        ButterKnife.bind(this, view);
        // Opening and closing animations come from the DialogAnimation style.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation; //style id
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sized in onStart, once the window exists, so the dialog fills the screen over a
            // transparent background.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myCustomPagerAdapter = new MyCustomPagerAdapter(requireActivity(), images);
        viewPager.setAdapter(myCustomPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is refreshed while scrolling, using the page being left or shown.
                // For example, index 2 of 5 images shows "3/5".
                tv_count.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // A blank or whitespace-only caption counts as none and empties the box. Setting
                // text here fires the watcher below, which writes the same caption back to this
                // page's image.
                if (images.get(position).getImgeMsg() != null && !images.get(position).getImgeMsg().trim().isEmpty()) {
                    et_msg_chat.setText(images.get(position).getImgeMsg());
                    // Puts the cursor after the loaded caption, so typing continues it.
                    et_msg_chat.setSelection(et_msg_chat.getText().length());
                } else {
                    et_msg_chat.getText().clear();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

       et_msg_chat.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

           }

           @Override
           public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               // Each keystroke stores the full box text on the image shown now, and an empty box
               // stores an empty caption.
               if (charSequence.length() > 0) {
                   images.get(viewPager.getCurrentItem()).setImgeMsg(charSequence.toString());
               } else {
                   images.get(viewPager.getCurrentItem()).setImgeMsg("");
               }
           }

           @Override
           public void afterTextChanged(Editable editable) {

           }
       });
    }

    @OnClick(R.id.tv_post)
    public void tv_post() {
        // The adapter is set only once onViewCreated has run, so a tap before that does nothing.
        if (myCustomPagerAdapter != null) {
            dismiss();
            Tools.hideSoftKeyboard(requireActivity(),et_msg_chat);
            // The dialog is dismissed first and the list is then passed on. The cast fails if the
            // host does not match the isFromGroup choice.
            if (isFromGroup){
                ((ChatViewGroupActivity) requireActivity()).postImagesToServer(images);
            }else {
                ((ChatViewActivity) requireActivity()).postImagesToServer(images);
            }
        }
    }

}
