/*
 * Shows a member's team list as a two-column grid, or a no-data panel when the supplied response
 * has no members. The response comes in through the constructor. ButterKnife binds the view fields
 * in onCreateView. onViewCreated then reads localized strings from PreferenceManager and wires an
 * adapter whose four click callbacks each lead to one action: an inactive-account dialog or member
 * details in the host activity, a private-number dialog or the dialer, the chat screen, or the ID
 * card screen. The member-details path casts the host activity, so the fragment must be hosted by
 * NewMemberDetailsActivity.
 */
package com.valrorio.memberProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.NewProfile.IdCards.CommercialMyICardActivity;
import com.valrorio.R;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.networkResponce.NewMemberResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

public class TeamsFragment extends Fragment {
    /**
     * These views are filled by TeamsFragment_ViewBinding during ButterKnife.bind and stay null
     * until onCreateView has run.
     */
    @BindView(R.id.lin_no_data)
    public LinearLayout lin_no_data;
    @BindView(R.id.tv_no_Data)
    public FincasysTextView tv_no_Data;
    @BindView(R.id.recy_view)
    public RecyclerView recy_view;
    /**
     * Its member list feeds the grid. It stays null when the no-argument constructor is used,
     * which sends onViewCreated to the no-data branch.
     */
    private NewMemberResponse newMember;
    private PreferenceManager preferenceManager;

    public TeamsFragment(NewMemberResponse newMember) {
        this.newMember = newMember;
    }

    /**
     * The framework re-creates fragments through this empty constructor, and newMember is then
     * null.
     */
    public TeamsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_teams, container, false);
        // This must run before onViewCreated touches any bound field, or those fields are still
        // null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is created here rather than in the constructor because requireActivity throws until
        // the fragment is attached.
        preferenceManager = new PreferenceManager(requireActivity());
        tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        recy_view.setHasFixedSize(true);
        // With two columns, five members fill three rows and the last row holds one card.
        recy_view.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        // A null response, a null list and an empty list each fall through to the no-data branch,
        // so no adapter is built from missing data.
        if (newMember!=null && newMember.getMember()!=null&&newMember.getMember().size()>0){
            recy_view.setVisibility(View.VISIBLE);
            lin_no_data.setVisibility(View.GONE);
            FamilyAdapter familyAdapter=new FamilyAdapter(requireActivity(),newMember.getMember());
            recy_view.setAdapter(familyAdapter);
            // The listener is set after setAdapter. Every callback works on the member object
            // passed back by the adapter and ignores position.
            familyAdapter.setUpInterFace(new FamilyAdapter.MemberClick() {
                @Override
                public void onClick(int position, NewMemberResponse.Member member) {
                    // Status "0" or "2" shows the inactive-account dialog. Any other value opens
                    // the member's details in the host activity by user id.
                    if (member.getUserStatus().equalsIgnoreCase("2")||member.getUserStatus().equalsIgnoreCase("0")){
                        FincasysDialog builder = new FincasysDialog(requireActivity(), 3);
                        builder.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
                        builder.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        builder.setCancelable(false);
                        // The dialog is not cancelable, so only its confirm button closes it.
                        builder.setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
                        builder.show();
                    }else {
                        ((NewMemberDetailsActivity) requireActivity()).callMemberDetails(member.getUserId());
                    }

                }

                @Override
                public void onCallClick(int position, NewMemberResponse.Member member) {

                    // A value of "1" shows the private-number dialog instead of dialling. Any
                    // other value passes the stored mobile number to the dialer.
                    if (member.getPublicMobile().equalsIgnoreCase("1")){
                        FincasysDialog builder = new FincasysDialog(requireActivity(), 3);
                        builder.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                        builder.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        builder.setCancelable(false);
                        builder.setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
                        builder.show();
                    }else {
                        Tools.callDialer(requireActivity(),member.getUserMobile());
                    }

                }

                @Override
                public void onMessageClick(int position, NewMemberResponse.Member member) {

                    // Only status "2" blocks chat here, while onClick also blocks "0", so a
                    // status-"0" member can still be messaged.
                    if (member.getUserStatus().equalsIgnoreCase("2")){

                        FincasysDialog builder = new FincasysDialog(requireActivity(), 3);
                        builder.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
                        builder.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        builder.setCancelable(false);
                        builder.setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
                        builder.show();

                    }else {
                        // When the CHAT_ACCESS flag reads true, a toast is shown and the chat
                        // screen is not opened.
                        if (preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)) {
                            Tools.toast(requireActivity(),"Access Denied",1);
                        } else {
                            // userName joins the first and last names with a space, and block_name
                            // joins floor and block as "floor - block".
                            Intent intent = new Intent(getContext(), ChatViewActivity.class);
                            intent.putExtra("userType", "Resident");
                            intent.putExtra("userId", member.getUserId());
                            intent.putExtra("userProfile", member.getUserProfilePic());
                            intent.putExtra("userName", member.getUserFirstName() + " " + member.getUserLastName());
                            intent.putExtra("from", "1");
                            intent.putExtra("sentTo", "0");
                            // newMember cannot be null here, because this listener is only
                            // installed inside the non-empty branch.
                            intent.putExtra("block_name", newMember.getFloorName() + " - " + newMember.getBlockName());
                            intent.putExtra("recidentMobile", member.getUserMobile());
                            intent.putExtra("publicMobile", member.getPublicMobile());
                            intent.putExtra("short_name", member.getShort_name());
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onICardClick(int position, NewMemberResponse.Member member) {
                    Intent intent=new Intent(requireActivity(), CommercialMyICardActivity.class);
                    Bundle args=new Bundle();
                    // The member goes into a Bundle as a Serializable under "member". blockName
                    // joins floor and block with "-" and no spaces, unlike the chat extra.
                    args.putSerializable("member", member);
                    intent.putExtra("blockName",newMember.getFloorName()+"-"+newMember.getBlockName());
                    intent.putExtras(args);
                    startActivity(intent);
                }
            });

        }else{
            // The grid is hidden and the no-data panel is shown instead.
            recy_view.setVisibility(View.GONE);
            lin_no_data.setVisibility(View.VISIBLE);
            tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }
}
