/*
 * Shows a dialog in the bottom third of the screen with five attachment choices in a three-column
 * grid, and reports the index of the tapped choice to a listener. A host creates it with
 * newInstance, registers a BottomMenuInterface through setup, then shows it. onCreateDialog
 * removes the title, onStart sizes and places the window, and onViewCreated binds the views, fills
 * the grid and wires taps. A tap forwards the position and dismisses the dialog; the close row
 * only dismisses.
 */
package com.valrorio.chat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.chat.adaptor.MenuAdapter;
import com.valrorio.chat.helper.MenuHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class BottomSheetMenuPickFragment extends DialogFragment {

    public static final String TAG = "FullScreen";

    private boolean isFromGroupActivity;

    public static BottomSheetMenuPickFragment newInstance(boolean isFromGroupActivity) {
        return new BottomSheetMenuPickFragment(isFromGroupActivity);
    }

    private BottomMenuInterface bottomMenuInterface;

    @BindView(R.id.linearClose)
    public LinearLayout linearClose;

    @BindView(R.id.recy_view)
    public RecyclerView recy_view;

    private MenuAdapter menuAdapter;


    /**
     * The framework calls this constructor when it recreates the fragment, so isFromGroupActivity
     * is false after recreation.
     */
    public BottomSheetMenuPickFragment() {
        // Required empty public constructor
    }

    public BottomSheetMenuPickFragment(boolean isFromGroupActivity) {
        this.isFromGroupActivity = isFromGroupActivity;
    }

    /**
     * Binding must come before any use of linearClose or recy_view, which stay null until then.
     * The lambda set next replaces the click listener installed during binding, and both end in
     * dismiss.
     */
    private void initComponent(View view) {
        ButterKnife.bind(this, view);
        linearClose.setOnClickListener(v -> dismiss());
    }

    @OnClick(R.id.linearClose)
    public void linearClose() {
        dismiss();
    }


    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The title feature has to be requested before the dialog's content is added, so it is
        // done here and not in onStart.
        Objects.requireNonNull(window).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottomsheet_menupick, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        int height;

        // On API 30 and above the height comes from the activity window's current bounds. Older
        // versions read the height of the default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm =  requireActivity().getSystemService(WindowManager.class);
            height = Objects.requireNonNull(wm).getCurrentWindowMetrics().getBounds().height();

        } else {
            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            height = display.getHeight();
        }

        if (dialog != null) {
            Window window = Objects.requireNonNull(dialog.getWindow());
            // The dialog is full width and one third of the measured height. A 2400-pixel height
            // gives 800 pixels, and integer division drops any remainder.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height / 3);
            Dialog dialog1 = getDialog();
            Objects.requireNonNull(dialog1).getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the enter and exit animation from the DialogAnimation style. This depends on
        // getDialog being non-null while the fragment is shown as a dialog.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        initComponent(view);

        // The order of this list sets the positions sent to the listener: Camera 0, Images 1,
        // Document 2, Location 3, Contact 4. Reordering the entries changes what every caller
        // receives.
        ArrayList<MenuHelper> menuHelperArrayList = new ArrayList<>();

        menuHelperArrayList.add(new MenuHelper("Camera", R.drawable.ic_chat_camera));
        menuHelperArrayList.add(new MenuHelper("Images", R.drawable.ic_attach_pictures));
        menuHelperArrayList.add(new MenuHelper("Document", R.drawable.ic_attach_documents));
        menuHelperArrayList.add(new MenuHelper("Location", R.drawable.ic_attach_location));
        menuHelperArrayList.add(new MenuHelper("Contact", R.drawable.ic_attach_contact));

        recy_view.setHasFixedSize(true);
        // With three columns, the five items fill one full row and then a row of two.
        recy_view.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        menuAdapter = new MenuAdapter(getActivity(), menuHelperArrayList);
        recy_view.setAdapter(menuAdapter);

        // The listener field is read at tap time, so setup can be called at any point before a
        // tap. If setup was never called, taps do nothing and the dialog stays open.
        menuAdapter.setUpInterface((menuHelper, position) -> {
            if (bottomMenuInterface != null) {
                bottomMenuInterface.click(position);
                dismiss();
            }
        });

    }

    public void setup(BottomMenuInterface bottomMenuInterface) {
        this.bottomMenuInterface = bottomMenuInterface;
    }

    public interface BottomMenuInterface {
        void click(int position);
    }
}
