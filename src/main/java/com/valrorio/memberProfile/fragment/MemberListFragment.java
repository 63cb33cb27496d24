/*
 * Shows the floors of one block from a member response as a list, and reacts to the actions
 * offered for each unit on those floors. The response and block index arrive through the
 * two-argument constructor or, when the system re-creates the fragment, from the JSON and int kept
 * in its arguments; onCreateView restores them after binding the views. onViewCreated then either
 * fills the list through a floor adapter or shows a no-data message with localized text. The
 * adapter's callbacks turn a chosen unit into a phone call, a chat screen, an email chooser, a
 * location screen or a profile screen, passing the unit's fields as intent extras.
 */
package com.valrorio.memberProfile.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.geoTag.GeoTagActivity;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.memberProfile.adapter.MemberFloorAdapter;
import com.valrorio.networkResponce.MemberResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

public class MemberListFragment extends Fragment
{

    /**
     * Visible only when the chosen block has at least one floor; otherwise it is hidden and
     * lin_no_data is shown.
     */
    @BindView(R.id.recy_data)
    public RecyclerView recy_data;
    @BindView(R.id.lin_no_data)
    public LinearLayout lin_no_data;
    @BindView(R.id.iv_no_data)
    public ImageView iv_no_data;
    @BindView(R.id.tv_no_Data)
    public FincasysTextView tv_no_Data;
    /**
     * Set by the two-argument constructor, which also keeps it in the arguments (as JSON) for a
     * fragment that the system re-creates through the no-argument constructor.
     */
    private MemberResponse memberResponce1;
    private MemberFloorAdapter adapter;
    /**
     * Index into the response's block list; stays 0 when the fragment is built without arguments.
     */
    private int position = 0;
    /**
     * Created in onViewCreated and read later by the click callbacks for localized strings and the
     * chat flag.
     */
    private PreferenceManager preferenceManager;

    /**
     * Example: new MemberListFragment(2, response) keeps response in the field for this instance
     * and also writes position 2 and the Gson-serialized response into the arguments bundle.
     */
    public MemberListFragment(int position, MemberResponse memberResponse)
    {
        this.position = position;
        this.memberResponce1 = memberResponse;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("memberResponse", new Gson().toJson(memberResponse));
        setArguments(bundle);
    }

    /**
     * Used by the system to re-create the fragment: onCreateView reads the response and position
     * back from the arguments; with none set, onViewCreated takes the no-data branch.
     */
    public MemberListFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_member_list,
                container, false);
        // Binding has to happen before onViewCreated, which reads recy_data, lin_no_data and
        // tv_no_Data.
        ButterKnife.bind(this, view);
        // The arguments are read only while the field is still empty, which is the re-created
        // case; an instance built with the two-argument constructor keeps the object it was given.
        if (memberResponce1 == null && getArguments() != null)
        {
            position = getArguments().getInt("position");
            // Gson builds a new MemberResponse from the stored JSON, so the restored object is not
            // the instance that was passed to the constructor.
            memberResponce1 = new Gson().fromJson(getArguments().getString("memberResponse"), MemberResponse.class);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());
        // Puts this fragment in a static field of Delegate, where the most recently created view
        // replaces any earlier one.
        Delegate.memberListFragment = this;
        // Each check guards the call after it: a missing response, a missing block list, a null
        // entry at position, null floors or an empty floor list all lead to the no-data branch.
        if (memberResponce1 != null
                && memberResponce1.getBlock() != null
                && memberResponce1.getBlock().get(position) != null
                && memberResponce1.getBlock().get(position).getFloors() != null
                && memberResponce1.getBlock().get(position).getFloors().size() > 0)
        {
            recy_data.setVisibility(View.VISIBLE);
            lin_no_data.setVisibility(View.GONE);
            recy_data.setLayoutManager(new LinearLayoutManager(requireActivity()));
            // The adapter gets the block's floor list together with the block name.
            adapter = new MemberFloorAdapter(requireActivity(), memberResponce1.getBlock().get(position).getFloors(),
                    memberResponce1.getBlock().get(position).getBlockName());
            recy_data.setAdapter(adapter);
            // Each callback receives the unit the user acted on.
            adapter.setUp(new MemberFloorAdapter.ActionInterface()
            {
                @Override
                public void addPerson(MemberResponse.Unit unit)
                {

                }

                @Override
                public void call(MemberResponse.Unit unit)
                {
                    // A public mobile value of "1" shows a dialog saying the number is private
                    // instead of dialing; any other value dials the unit's user mobile.
                    if (unit.getPublicMobile().equalsIgnoreCase("1"))
                    {
                        FincasysDialog dialog = new FincasysDialog(
                                requireActivity(),
                                3);
                        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                        // The dialog is not cancelable, so it closes only through its confirm
                        // button, whose listener dismisses it.
                        dialog.setCancelable(false);
                        dialog.setConfirmClickListener(sDialog -> sDialog.dismiss());
                        dialog.show();
                    } else
                    {
                        Tools.callDialer(requireActivity(), unit.getUserMobile());
                    }
                }

                @Override
                public void chat(MemberResponse.Unit unit)
                {
                    // When the CHAT_ACCESS flag is true, the chat screen is not opened and an
                    // Access Denied toast shows instead.
                    if (preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS))
                    {
                        Tools.toast(requireActivity(), "Access Denied", Toast.LENGTH_LONG);
                    } else
                    {
                        Intent intent = new Intent(requireActivity(), ChatViewActivity.class);
                        intent.putExtra("userType", "Resident");
                        intent.putExtra("userId", unit.getUserId());
                        intent.putExtra("userProfile", unit.getUserProfilePic());
                        // The display name is the first and last name joined by one space.
                        intent.putExtra("userName", unit.getUserFirstName() + " " + unit.getUserLastName());
                        intent.putExtra("from", "1");
                        intent.putExtra("sentTo", "0");
                        intent.putExtra("block_name", unit.getUnitName());
                        intent.putExtra("recidentMobile", unit.getUserMobile());
                        intent.putExtra("publicMobile", unit.getPublicMobile());
                        startActivity(intent);
                    }
                }

                @Override
                public void info(MemberResponse.Unit unit)
                {

                }

                @Override
                public void email(MemberResponse.Unit unit)
                {
                    // An empty email address shows a not-available toast rather than opening a
                    // mail app.
                    if (unit.getUserEmail().equals(""))
                    {
                        Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("not_available"), Toast.LENGTH_LONG);
                    } else
                    {
                        // Any exception from starting the chooser is printed and otherwise
                        // ignored, so the tap then has no visible effect.
                        try
                        {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            // The mailto URI addresses the message to the unit's email, and
                            // ACTION_SENDTO with it offers only apps that handle that scheme.
                            intent.setData(Uri.parse("mailto:" + unit.getUserEmail()));
                            startActivity(Intent.createChooser(intent, ""));
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void location(MemberResponse.Unit unit)
                {
                    // Opens the location screen for the unit's user, passing the user id and full
                    // name, as the profile action below also does.
                    Intent intent = new Intent(requireActivity(), GeoTagActivity.class);
                    intent.putExtra("otherUserId", unit.getUserId());
                    intent.putExtra("otherUserName", unit.getUserFullName());
                    startActivity(intent);
                }

                @Override
                public void profile(MemberResponse.Unit unit)
                {
                    Intent intent = new Intent(requireActivity(), NewMemberDetailsActivity.class);
                    intent.putExtra("recidentId", unit.getUserId());
                    intent.putExtra("recidentName", unit.getUserFullName());
                    startActivity(intent);
                }
            });
        } else
        {
            // Reached whenever any of the checks above fails.
            recy_data.setVisibility(View.GONE);
            lin_no_data.setVisibility(View.VISIBLE);
            // Prefixing "" makes the argument a String even when the lookup returns null, and in
            // that case the text reads null.
            tv_no_Data.setTextWithMarquee("" + preferenceManager.getJSONKeyStringObject("no_data_avilable"));
        }

    }
}
