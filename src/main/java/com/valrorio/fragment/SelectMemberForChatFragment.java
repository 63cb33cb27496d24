/*
 * Shows a bottom sheet listing the members carried by a NewMemberResponse given to the
 * constructor, and opens a chat with the member a user taps. onCreateView binds the views and
 * creates the PreferenceManager, and onViewCreated then shows either the list or the no-member
 * text. The inner UsersAdapter builds each row and reads the fragment's response and preferences
 * from its click handler. The handler checks the stored user id, user type and the member's status
 * before starting ChatViewActivity.
 */
package com.valrorio.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.networkResponce.NewMemberResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * ValidFragment is suppressed because the fragment also has a constructor that takes an argument.
 */
@SuppressLint({ "ValidFragment", "NonConstantResourceId" })
public class SelectMemberForChatFragment extends BottomSheetDialogFragment {
    @BindView(R.id.listViewMember)
    public ListView listViewMember;

    @BindView(R.id.tvNoMember)
    public TextView tvNoMember;

    @BindView(R.id.cardCancel)
    public CardView cardCancel;

    // The binding class calls this through a debounced listener, so rapid repeat taps close the
    // sheet once.
    @OnClick(R.id.cardCancel)
    public void cardCancel() {
        dismiss();
    }

    private NewMemberResponse newMemberResponse;
    private PreferenceManager preferenceManager;

    public SelectMemberForChatFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the custom theme applies when the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_member_for_chat, container, false);
        // Binding has to happen here, because onViewCreated reads listViewMember and tvNoMember
        // right after.
        ButterKnife.bind(this, view);
        // requireNonNull throws if the fragment has no activity; row click handlers depend on this
        // field being set here.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(getActivity()));
        return view;

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismisses before the member list is read, so a response-less sheet never reaches the
        // getMember call.
        if (newMemberResponse == null) {
            dismiss();
            return;
        }
        // The cast requires getMember to return an ArrayList and not null, since size() is called
        // next.
        ArrayList<NewMemberResponse.Member> memberArrayList = (ArrayList<NewMemberResponse.Member>) newMemberResponse.getMember();
        // With 0 members only tvNoMember is visible; with 3 members the list shows three rows.
        if (memberArrayList.size() > 0) {
            listViewMember.setVisibility(View.VISIBLE);
            tvNoMember.setVisibility(View.GONE);
            UsersAdapter userAdapter = new UsersAdapter(getContext(), memberArrayList);
            listViewMember.setAdapter(userAdapter);
        } else {
            tvNoMember.setVisibility(View.VISIBLE);
            listViewMember.setVisibility(View.GONE);
        }
    }

    // The list is held only in this field, so a sheet the system recreates through the empty
    // constructor has a null response and is dismissed in onViewCreated.
    public SelectMemberForChatFragment(NewMemberResponse newMemberResponse) {
        this.newMemberResponse = newMemberResponse;
    }


    // The layout id passed to the super constructor is 0 because getView inflates
    // item_member_names itself. As a non-static inner class, it uses the fragment's
    // preferenceManager, newMemberResponse, dismiss and startActivity.
    public class UsersAdapter extends ArrayAdapter<NewMemberResponse.Member> {
        public UsersAdapter(Context context, ArrayList<NewMemberResponse.Member> users) {
            super(context, 0, users);
        }

        @SuppressLint("DefaultLocale")
        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Get the data item for this position
            NewMemberResponse.Member user = getItem(position);
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                // Inflates only when the ListView offers no recycled row.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_member_names, parent, false);
            }
            // Lookup view for data population
            TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
            // Views are looked up again on every call, since no holder is cached on the row.
            LinearLayout linView = (LinearLayout) convertView.findViewById(R.id.lin_view);
            CircularImageView imgProfile = (CircularImageView) convertView.findViewById(R.id.imgProfile);

            // If getItem returns null, the image and name are left as they were, so a recycled row
            // keeps the previous member's content.
            if (user != null) {
                Tools.displayImageProfile(getContext(), imgProfile, user.getUserProfilePic());
            }
            // Populate the data into the template view using the data object
            if (user != null) {
                // For first name "Asha", last name "Rao" and relation "Self", this sets
                // Tools.capitalize("Asha Rao") followed by " Self".
                tvName.setText(Tools.capitalize(user.getUserFirstName() + " " + user.getUserLastName()) + " " + user.getMemberRelationName());
            }

            // A new listener replaces the old one on each getView call, so a recycled row always
            // acts on the user for its current position.
            linView.setOnClickListener(view -> {
                if (user != null) {
                    // The member's id is compared case-insensitively with the logged-in user's id,
                    // and a match only shows a toast.
                    if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(user.getUserId())) {
                        Tools.toast(getActivity(), "You can not view your own details from here.", 0);
                    } else {
                        // When the stored user type is "0", only the inactive-status check
                        // applies. Any other type also checks tenantView before chatting.
                        if (preferenceManager.getKeyValueString("userType").equalsIgnoreCase("0")) {
                            // A status of "2" shows a non-cancelable dialog. Its Ok button closes
                            // both the dialog and this sheet.
                            if (user.getUserStatus().equalsIgnoreCase("2")) {
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                                dialogBuilder.setMessage("This user account is not active.");
                                dialogBuilder.setCancelable(false);
                                dialogBuilder.setPositiveButton("Ok", (dialog, id) -> {
                                    dialog.cancel();
                                    dismiss();
                                });
                                dialogBuilder.create().show();
                            } else {
                                // Both branches send identical extras. userName uses the raw first
                                // and last name, without capitalizing or the relation name.
                                Tools.hideSoftKeyboard(getActivity());
                                Intent intent = new Intent(getActivity(), ChatViewActivity.class);
                                intent.putExtra("userType", "Resident");
                                intent.putExtra("userId", user.getUserId());
                                intent.putExtra("userProfile", user.getUserProfilePic());
                                intent.putExtra("userName", user.getUserFirstName() + " " + user.getUserLastName());
                                intent.putExtra("from", "1");
                                intent.putExtra("sentTo", "0");
                                // For block "A" and unit "101" this becomes "A - 101".
                                intent.putExtra("block_name", newMemberResponse.getBlockName() + " - " + newMemberResponse.getUnitName());
                                intent.putExtra("recidentMobile", user.getUserMobile());
                                intent.putExtra("publicMobile", user.getPublicMobile());
                                // The sheet is not dismissed, so it is still showing when the chat
                                // screen is closed.
                                startActivity(intent);
                            }
                        } else {
                            if (user.getUserStatus().equalsIgnoreCase("2")) {
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                                dialogBuilder.setMessage("This user account is not active.");
                                dialogBuilder.setCancelable(false);
                                dialogBuilder.setPositiveButton("Ok", (dialog, id) -> {
                                    dialog.cancel();
                                    dismiss();
                                });
                                dialogBuilder.create().show();
                            } else {
                                // A tenantView of "1" blocks the chat with a private-account
                                // dialog that also dismisses the sheet on Ok.
                                if (user.getTenantView().equalsIgnoreCase("1")) {
                                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                                    dialogBuilder.setMessage("This account is private.");
                                    dialogBuilder.setCancelable(false);
                                    dialogBuilder.setPositiveButton("Ok", (dialog, id) -> {
                                        dialog.cancel();
                                        dismiss();
                                    });
                                    dialogBuilder.create().show();
                                } else {
                                    Tools.hideSoftKeyboard(getActivity());
                                    Intent intent = new Intent(getActivity(), ChatViewActivity.class);
                                    intent.putExtra("userType", "Resident");
                                    intent.putExtra("userId", user.getUserId());
                                    intent.putExtra("userProfile", user.getUserProfilePic());
                                    intent.putExtra("userName", user.getUserFirstName() + " " + user.getUserLastName());
                                    intent.putExtra("from", "1");
                                    intent.putExtra("sentTo", "0");
                                    intent.putExtra("block_name", newMemberResponse.getBlockName() + " - " + newMemberResponse.getUnitName());
                                    intent.putExtra("recidentMobile", user.getUserMobile());
                                    intent.putExtra("publicMobile", user.getPublicMobile());
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            });

            // Return the completed view to render on screen
            return convertView;
        }
    }
}
