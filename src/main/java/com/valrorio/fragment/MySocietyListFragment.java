/*
 * A bottom sheet that lists either societies or units, marks the row whose id matches selectedId,
 * and reports a tap to OnClickListener before closing itself. The constructor fixes the mode and
 * the data. onCreateView builds the PreferenceManager and REST client, sets the localized title,
 * and installs one of the two adapters or shows the empty message. Unit rows with status "4" also
 * get a delete icon. It asks for confirmation, calls DeleteUnit on an IO thread, and on success
 * calls onUnitDelete(true) and dismisses. If no listener is set, row taps do nothing and the sheet
 * stays open.
 */
package com.valrorio.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.helper.UnitItem;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

    public class MySocietyListFragment extends BottomSheetDialogFragment {

        /**
         * Filled by ButterKnife.bind in onCreateView; these fields are null before that call.
         */
        @BindView(R.id.listViewMember)
        public ListView listViewMember;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tvNoMember)
        public TextView tvNoMember;

        /**
         * Both adapters check this for null before calling it, so a tap with no listener is
         * ignored.
         */
        OnClickListener onClickListener = null;

        /**
         * Both adapters call equalsIgnoreCase on this value, so it must be non-null whenever a
         * list is shown.
         */
        private String selectedId;
        /**
         * Used only in unit mode; a null or empty list shows tvNoMember instead of the list.
         */
        private List<UnitItem> rowItems ;


        /**
         * These two lists are parallel: name i is shown and id i is compared and reported, so they
         * must line up index for index.
         */
        private List<String> societyName;
        private List<String> societyId;
        private boolean isSociety;


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The style must be set here in onCreate, before the dialog is built, or the custom
            // bottom sheet theme is not applied.
            setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        }

        @Nullable
        @Override
        @SuppressLint("LogNotTimber")
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The view is not attached to the container, because the dialog adds it itself.
            View rootView = inflater.inflate(R.layout.fragment_my_society_list, container, false);
            // This must run before any bound field is touched below.
            ButterKnife.bind(this, rootView);
            preferenceManager = new PreferenceManager(requireActivity());
            // The client is built from stored preferences, including a password computed from the
            // society id, the user id and the mobile number. Only deleteUnit uses it.
            call = RestClient.createService(RestCall.class,
                    preferenceManager.getBaseUrl(),
                    preferenceManager.getApiKey(),
                    preferenceManager.getRegisteredUserId(),
                    Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
            );

            tools = new Tools(getActivity());

            // The flag is fixed by the constructor; the no-argument constructor leaves it false
            // with every list null, so a fragment recreated by the system reaches the unit
            // branch and shows the empty message.
            if (isSociety){
                tv_title.setText(preferenceManager.getJSONKeyStringObject("select_society"));
                // Society mode reads societyName with no null check, so this mode needs non-null
                // lists.
                if (societyName.size()>0) {
                    listViewMember.setVisibility(View.VISIBLE);
                    tvNoMember.setVisibility(View.GONE);
                    UsersAdapter usersAdapter = new UsersAdapter(getContext(), societyName, societyId);
                    listViewMember.setAdapter(usersAdapter);
                }else{
                    tvNoMember.setVisibility(View.VISIBLE);
                    listViewMember.setVisibility(View.GONE);
                }
            }else {
                tv_title.setText(preferenceManager.getJSONKeyStringObject("select_unit"));
                if (rowItems != null && rowItems.size()>0) {
                    listViewMember.setVisibility(View.VISIBLE);
                    tvNoMember.setVisibility(View.GONE);
                    // requireNonNull throws if the fragment is no longer attached to an activity.
                    CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(Objects.requireNonNull(getActivity()), rowItems, selectedId);
                    listViewMember.setAdapter(adapter);
                }else{
                    tvNoMember.setVisibility(View.VISIBLE);
                    listViewMember.setVisibility(View.GONE);
                }
            }
            return rootView;
        }

        /**
         * The resource id passed to super is 0 because getView inflates item_society_names itself.
         * The id list passed to the constructor is not stored, so every societyId used in this
         * class is the fragment's field.
         */
        public class UsersAdapter extends ArrayAdapter<String> {
            public UsersAdapter(@NonNull Context context, @NonNull List<String> objects, List<String> societyId) {
                super(context, 0, objects);
            }

            @SuppressLint("LogNotTimber")
            @NonNull
            @Override
            public View getView(int position, View convertView,@NonNull ViewGroup parent) {

                String name = getItem(position);

                // A recycled row is reused as it is. Its check mark and click listener are reset
                // below, so no state from the old position is left over.
                if (convertView == null)
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_society_names, parent, false);
                FincasysTextView tvName =  convertView.findViewById(R.id.tvName);
                ImageView img_check =  convertView.findViewById(R.id.img_check);
                // The check mark shows on the row whose id matches the current selection,
                // ignoring case. societyId must have at least as many entries as the name list or
                // this index throws.
                if (MySocietyListFragment.this.selectedId.equalsIgnoreCase(societyId.get(position))){
                    img_check.setVisibility(View.VISIBLE);
                }else{
                    img_check.setVisibility(View.GONE);
                }

                LinearLayout linearModule =  convertView.findViewById(R.id.lin_view);
                if (name != null) {
                    tvName.setTextWithMarquee(name);
                }
                // The listener is replaced on every bind, so the captured position always matches
                // the row now shown.
                linearModule.setOnClickListener(v -> onNameClicked(position, v));




                return convertView;
            }

            /**
             * The listener gets the society id at the tapped position, not the name. The sheet
             * closes only when a listener exists.
             */
            private void onNameClicked(int position, View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(
                            societyId.get(position), position);
                    dismiss();
                }
            }


        }

        public void setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        /**
         * In society mode the first argument of onClick is a society id, but in unit mode it is
         * the unit's status string. Callers must know which mode they opened.
         */
        public interface OnClickListener {
            void onClick(String unitStatus, int position);
            void onUnitDelete(boolean isNeedToRefresh);
        }

        /**
         * These are assigned in onCreateView. CustomSpinnerAdapter reads preferenceManager for its
         * labels and call for deletion.
         */
        PreferenceManager preferenceManager;
        Tools tools;
        RestCall call;

        /**
         * Android recreates fragments through a public no-argument constructor.
         */
        public MySocietyListFragment() {

        }

        /**
         * The lists are kept by reference, so changes the caller makes to them before onCreateView
         * runs are shown.
         */
        public MySocietyListFragment(String selectedId, List<String> societyName, List<String> societyId, boolean isSociety, List<UnitItem> rowItems) {
            this.selectedId = selectedId;
            this.societyName = societyName;
            this.societyId = societyId;
            this.isSociety = isSociety;
            this.rowItems = rowItems;
        }

        /**
         * Each row is built from a UnitItem. The adapter shows the unit name, marks the selected
         * unit, and offers deletion for status "4".
         */
        public class CustomSpinnerAdapter extends ArrayAdapter<String> {

            private final Context mContext;
            private final LayoutInflater mInflater;
            private final List<UnitItem> items;
            /**
             * This shadows the fragment's selectedId and is fixed when the adapter is created.
             */
            private final String selectedId;

            public CustomSpinnerAdapter(@NonNull Context context, @NonNull List<UnitItem> items, @NonNull String selectedId) {
                // The raw List cast lets the String-typed superclass count the unit list, so
                // getCount matches items.size().
                super(context, 0, (List) items);
                this.mContext = context;
                this.mInflater = LayoutInflater.from(context);
                this.items = items;
                this.selectedId = selectedId;
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return createItemView(position, convertView, parent);
            }

            @NonNull
            @SuppressLint("LogNotTimber")
            private View createItemView(final int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call and convertView is ignored, so each row's
                // listeners sit on a fresh view.
                final View view = mInflater.inflate(R.layout.item_society_names, parent, false);

                FincasysTextView tvName = view.findViewById(R.id.tvName);
                ImageView img_check = view.findViewById(R.id.img_check);
                ImageView ivDelete = view.findViewById(R.id.ivDelete);
                LinearLayout linearModule = view.findViewById(R.id.lin_view);
                UnitItem item = items.get(position);
                // selectedId is the currently selected unit id; the matching row is marked, ignoring
                // case.
                if (selectedId.equalsIgnoreCase(item.unitId)){
                    img_check.setVisibility(View.VISIBLE);
                }else {
                    img_check.setVisibility(View.GONE);
                }
                // Example: a unit named "A-101" with status "4" is shown as "A-101", a space, and
                // the localized approval_pending text, with the delete icon visible.
                if (item.unitStatus.equalsIgnoreCase("4")){
                    ivDelete.setVisibility(View.VISIBLE);
                    tvName.setTextWithMarquee(item.unitName + " " + preferenceManager.getJSONKeyStringObject("approval_pending"));
                }else {
                    ivDelete.setVisibility(View.GONE);
                    tvName.setTextWithMarquee(item.unitName);
                }
                linearModule.setOnClickListener(v -> handleItemClick(item, position, v));
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FincasysDialog fincasysDialog = new FincasysDialog(Objects.requireNonNull(getContext()), 4);
                        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_delete_unit"));
                        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                        // With cancelable set to false, only the cancel and delete buttons can
                        // close the dialog.
                        fincasysDialog.setCancelable(false);
                        fincasysDialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation());
                        // The dialog closes first, then the delete request starts.
                        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            deleteUnit(item);
                        });
                        fincasysDialog.show();
                    }
                });
                return view;
            }

            private void deleteUnit(UnitItem item) {
                // Only subscribeOn is applied, so the request and all three callbacks run on an IO
                // scheduler thread.
                call.DeleteUnit(item.unitId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            // Results arrive off the main thread, so the UI work is posted back to it.
                            @Override
                            public void onError(Throwable e) {
                                // If the sheet is already gone, the error is dropped. This check
                                // also keeps requireActivity from being called after the fragment
                                // is detached.
                                if (isVisible()) {
                                    requireActivity().runOnUiThread(() ->
                                            Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show());
                                }
                            }

                            @Override
                            public void onNext(String response) {
                                // The response string is not inspected; any onNext counts as a
                                // finished delete and closes the sheet.
                                if (isVisible()) {
                                    requireActivity().runOnUiThread(() -> {
                                        if (onClickListener != null) {
                                            onClickListener.onUnitDelete(true);
                                        }
                                        dismiss();
                                    });
                                }
                            }
                        });
            }

            /**
             * The listener gets the unit's status, not its id, plus the row position.
             */
            private void handleItemClick(UnitItem item, int position, View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(item.unitStatus, position);
                    dismiss();
                }
            }
        }
    }
