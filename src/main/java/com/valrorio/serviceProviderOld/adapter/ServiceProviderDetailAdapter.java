/*
 * Shows local service providers in a RecyclerView, one row each with photo, name, phone, email,
 * address, category, distance, a KYC mark, a navigation icon and a selection checkbox. Two lists
 * drive it: employeeTypes holds every provider from the latest response, and employeeTypesSearch
 * holds the rows on screen, which search() narrows by name. Selection is kept in selected_items,
 * keyed through key() by index in the full list, and every bound row is marked selected until
 * toggleSelection() first runs. Taps go to the SelectStaffClickInterFace passed to setUpListner,
 * which the row handlers call without a null check.
 */
package com.valrorio.serviceProviderOld.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.serviceProviderOld.ServiceProviderDetailActivity;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> employeeTypes;
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> employeeTypesSearch;

    /**
     * Selection is keyed by the provider's index in employeeTypes (see key), so it stays with the
     * provider when search() changes employeeTypesSearch.
     */
    private final SparseBooleanArray selected_items;
    /**
     * While this is true, each bound row marks its provider selected, so rows start checked.
     * toggleSelection() sets it false, and nothing in this class sets it back.
     */
    public boolean isFirst = true;
    private ServiceProviderDetailAdapter.SelectStaffClickInterFace selectStaffClickInterFace;
    /**
     * The position last passed to toggleSelection(), or -1 for none. toggleCheckedIcon() resets it
     * when that position is rebound.
     */
    private int current_selected_idx = -1;

    /**
     * Both lists are filled from the response, so every provider is shown at first. While no
     * filter is active and there are no equal duplicates, key(position) equals position.
     */
    public ServiceProviderDetailAdapter(Context context,
                                ServiceProviderDetailsResponse serviceProviderDetailsResponse) {

        this.context = context;
        this.employeeTypes = serviceProviderDetailsResponse.getLocalServiceProvider();
        this.employeeTypesSearch = serviceProviderDetailsResponse.getLocalServiceProvider();
        selected_items = new SparseBooleanArray();
    }

    /**
     * Replaces both lists and drops any active filter. selected_items is left as it is, and
     * because its keys are indexes, each key now refers to whatever provider sits at that index in
     * the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void UpdateData(ServiceProviderDetailsResponse serviceProviderDetailsResponse) {

        this.employeeTypes = serviceProviderDetailsResponse.getLocalServiceProvider();
        this.employeeTypesSearch = serviceProviderDetailsResponse.getLocalServiceProvider();

        notifyDataSetChanged();

    }

    /**
     * isFirst is not reset here. If toggleSelection() has never run, the rebind this triggers
     * marks each bound row selected again.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearSelections() {
        selected_items.clear();
        notifyDataSetChanged();
    }

    /**
     * Counts the filtered rows, so every position the RecyclerView passes in indexes
     * employeeTypesSearch.
     */
    @Override
    public int getItemCount() {
        return employeeTypesSearch.size();
    }

    /**
     * Only true values are ever stored, and deselection deletes the key, so the size is the number
     * of selected providers.
     */
    public int getSelectedItemCount() {
        return selected_items.size();

    }

    /**
     * Returns selected indexes in ascending key order, since SparseBooleanArray keeps its keys
     * sorted. These are indexes in employeeTypes, the full list, not ids.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selected_items.size());
        for (int i = 0; i < selected_items.size(); i++) {
            items.add(selected_items.keyAt(i));
        }
        return items;
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView", "NewApi"}) int position) {

        if (holder instanceof ServiceProviderDetailAdapter.selectStaffViewHolder) {
            ServiceProviderDetailAdapter.selectStaffViewHolder selectStaffViewHolder = (ServiceProviderDetailAdapter.selectStaffViewHolder) holder;

            Tools.displayImageServiceProvider(context,
                    selectStaffViewHolder.imgServiceProvider, employeeTypesSearch.get(position).getServiceProviderUserImage());
            // Example: on first display with three providers, binding positions 0, 1 and 2 stores
            // keys 0, 1 and 2 as true, so all three rows show checked. Rows never scrolled into
            // view are not marked.
            if (isFirst)
                selected_items.put(key(position), true);
            // Hides the email row when the email is null or empty, although its text is still set
            // below.
            if (employeeTypesSearch.get(position).getServiceProviderEmail() != null && employeeTypesSearch.get(position).getServiceProviderEmail().length() > 0) {
                selectStaffViewHolder.lin_email.setVisibility(View.VISIBLE);
            } else {
                selectStaffViewHolder.lin_email.setVisibility(View.GONE);
            }
            selectStaffViewHolder.tvServiceProviderName.setText(Tools.capitalize(employeeTypesSearch.get(position).getServiceProviderName()));
            selectStaffViewHolder.tvServiceProviderMobileNo.setText("" + employeeTypesSearch.get(position).getServiceProviderPhoneView());
            selectStaffViewHolder.tvServiceProviderAddress.setText(employeeTypesSearch.get(position).getServiceProviderAddress().trim());
            selectStaffViewHolder.tvServiceProviderEmail.setText(employeeTypesSearch.get(position).getServiceProviderEmail());
            selectStaffViewHolder.ServiceProviderDetailAdaptertvServiceProviderCat.setTextWithMarquee(employeeTypesSearch.get(position).getServiceProviderCategoryName());

            selectStaffViewHolder.tvServiceProviderDistance.setText("" + employeeTypesSearch.get(position).getDistance());
            // Shows the KYC mark only for the value "1". Any other value hides it, which also
            // clears the mark on a recycled row.
            if (employeeTypesSearch.get(position).getIsKyc().equalsIgnoreCase("1"))
                selectStaffViewHolder.imgKyc.setVisibility(View.VISIBLE);
            else {
                selectStaffViewHolder.imgKyc.setVisibility(View.GONE);
            }


            // Navigation is offered only when both coordinates are non-null and not blank after
            // trimming.
            if (employeeTypesSearch.get(position).getService_provider_logitude() != null && employeeTypesSearch.get(position).getService_provider_latitude() != null
                    && employeeTypesSearch.get(position).getService_provider_logitude().trim().length() > 0 && employeeTypesSearch.get(position).getService_provider_latitude().trim().length() > 0) {
                selectStaffViewHolder.tv_location.setVisibility(View.VISIBLE);
                selectStaffViewHolder.tv_location.setOnClickListener(v -> {
                    try {
                        // Builds, for example, google.navigation:q=19.07,72.87 from latitude then
                        // longitude. If no app can handle the intent, the exception from
                        // startActivity is caught and only printed.
                        Uri mapUri = Uri.parse("google.navigation:q=" + employeeTypesSearch.get(position).getService_provider_latitude() + "," + employeeTypesSearch.get(position).getService_provider_logitude());
                        Intent intentt = new Intent(Intent.ACTION_VIEW, mapUri);
                        context.startActivity(intentt);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } else {
                // Without coordinates, the icon stays tappable and only shows a toast.
                selectStaffViewHolder.tv_location.setOnClickListener(v -> {
                    showNavigationUnavailable(v);
                });
            }
            // Tapping the checkbox only notifies the listener. The selection changes only if
            // something then calls toggleSelection() with this position.
            selectStaffViewHolder.imgSelect.setOnClickListener(view -> {
                onSelectClick(position, selectStaffViewHolder, view);
            });
            // Picks the checkbox image through key(position), so the mark stays with its provider
            // when the filter changes row positions.
            toggleCheckedIcon(selectStaffViewHolder, position);

            // The photo, the whole row and the comment area report the same tap. Position is
            // captured at bind time and looked up in employeeTypesSearch when tapped.
            selectStaffViewHolder.imgServiceProvider.setOnClickListener(v -> selectStaffClickInterFace.onClickService(position, employeeTypesSearch.get(position)));

            selectStaffViewHolder.linRoot.setOnClickListener(v -> selectStaffClickInterFace.onClickService(position, employeeTypesSearch.get(position)));
            selectStaffViewHolder.lin_comment.setOnClickListener(v -> selectStaffClickInterFace.onClickService(position, employeeTypesSearch.get(position)));
            // Dials the provider's displayed phone value through Tools.callDialer.
            selectStaffViewHolder.tvServiceProviderMobileNo.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Tools.callDialer(context, employeeTypesSearch.get(position).getServiceProviderPhoneView());
                }
            });

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // There is a single row layout. attachToRoot is false because the RecyclerView adds the
        // view itself.
        View viewExpandedCatgeoriesLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_service_provider_usersnew, viewGroup, false);
        return new ServiceProviderDetailAdapter.selectStaffViewHolder(viewExpandedCatgeoriesLayout);
    }

    /**
     * Filters employeeTypes by a case-insensitive substring of the provider name and switches
     * between rv and the empty view. For example, "elec" keeps "City Electric" and drops "Blue
     * Plumbing". When nothing matches, employeeTypesSearch keeps its previous rows while rv is
     * hidden. Any exception, such as a null name, is swallowed, and the refresh is then skipped.
     */
    @SuppressLint({"NewApi", "NotifyDataSetChanged"})
    public void search(CharSequence s, final LinearLayout lin_no_item,
                       final RecyclerView rv) {
        try {
            String text = s.toString();
            if (text.isEmpty()) {
                employeeTypesSearch = employeeTypes;
                rv.setVisibility(View.VISIBLE);
                lin_no_item.setVisibility(View.GONE);
            } else {
                boolean isResult = false;
                ArrayList<ServiceProviderDetailsResponse.LocalServiceProvider> result = new ArrayList<>();
                for (ServiceProviderDetailsResponse.LocalServiceProvider serviceProvider : employeeTypes) {
                    if (serviceProvider.getServiceProviderName().toLowerCase().contains(text.toLowerCase())) {
                        result.add(serviceProvider);
                        isResult = true;
                    }
                }
                if (isResult) {
                    employeeTypesSearch = result;
                    rv.setVisibility(View.VISIBLE);
                    lin_no_item.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.GONE);
                    lin_no_item.setVisibility(View.VISIBLE);
                }
            }
            // Rebinds all rows so their positions and checkbox states match the new
            // employeeTypesSearch.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    public void setUpListner(ServiceProviderDetailAdapter.SelectStaffClickInterFace selectStaffClickInterFace) {
        this.selectStaffClickInterFace = selectStaffClickInterFace;
    }

    @SuppressLint({"NewApi"})
    private void showNavigationUnavailable(View v) {
        android.widget.Toast.makeText(context, "Navigation service not available for this service provider", android.widget.Toast.LENGTH_SHORT).show();
    }

    @SuppressLint({"NewApi"})
    private void onSelectClick(int position, ServiceProviderDetailAdapter.selectStaffViewHolder selectStaffViewHolder, View view) {

        // Forwards the checkbox tap with the row's position in employeeTypesSearch and its holder.
        selectStaffClickInterFace.onSelect(position, selectStaffViewHolder);
    }

    /** Index in employeeTypes of the provider shown at a position of employeeTypesSearch. */
    private int key(int position) {
        // indexOf matches by equals, so equal duplicates share the first one's key. A provider
        // that is not in employeeTypes gives -1.
        return employeeTypes.indexOf(employeeTypesSearch.get(position));
    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }

    /**
     * After drawing the checkbox, clears current_selected_idx once the toggled row is rebound, so
     * the marker lasts only until that redraw.
     */
    @SuppressLint({"NewApi"})
    private void toggleCheckedIcon(ServiceProviderDetailAdapter.selectStaffViewHolder holder, int position) {

        if (selected_items.get(key(position), false)) {
            holder.imgSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_select));

        } else {
            holder.imgSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_unselect));
        }
        if (current_selected_idx == position) resetCurrentIndex();

    }

    /**
     * pos is a position in employeeTypesSearch, which key() translates before selected_items is
     * touched. Deselecting also removes the provider's user id from the activity's selectedIds, so
     * context must be a ServiceProviderDetailActivity; selecting adds nothing there. Only this row
     * is redrawn.
     */
    public void toggleSelection(int pos) {
        current_selected_idx = pos;
        isFirst = false;
        if (selected_items.get(key(pos), false)) {
            selected_items.delete(key(pos));
            ((ServiceProviderDetailActivity) context).selectedIds.remove(employeeTypesSearch.get(pos).getServiceProviderUserId());

        } else {

            selected_items.put(key(pos), true);
        }
        notifyItemChanged(pos);
    }

    /**
     * onSelect receives checkbox taps, and onClickService receives taps on the photo, the row or
     * the comment area, together with the tapped provider.
     */
    public interface SelectStaffClickInterFace {
        void onSelect(int position, ServiceProviderDetailAdapter.selectStaffViewHolder selectStaffViewHolder);

        void onClickService(int position, ServiceProviderDetailsResponse.LocalServiceProvider serviceProvider);
    }

    @SuppressLint("SetTextI18n")
    public static class selectStaffViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ServiceProviderDetailAdapterimgServiceProvider)
        public ImageView imgServiceProvider;
        @BindView(R.id.ServiceProviderDetailAdapterrelLayImage)
        public CardView relLayImage;
        @BindView(R.id.ServiceProviderDetailAdapterlinLayPhoto)
        public LinearLayout linLayPhoto;
        @BindView(R.id.ServiceProviderDetailAdapterlin_comment)
        public LinearLayout lin_comment;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderName)
        public TextView tvServiceProviderName;
        @BindView(R.id.ServiceProviderDetailAdapterimgKyc)
        public ImageView imgKyc;
        @BindView(R.id.ServiceProviderDetailAdapterimgSelect)
        public ImageView imgSelect;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo)
        public TextView tvServiceProviderMobileNo;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderEmail)
        public TextView tvServiceProviderEmail;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderAddress)
        public TextView tvServiceProviderAddress;

        @BindView(R.id.ServiceProviderDetailAdapterlin_root)
        public LinearLayout linRoot;

        @BindView(R.id.ServiceProviderDetailAdaptertv_location)
        public ImageView tv_location;
        @BindView(R.id.ServiceProviderDetailAdaptertv_profile)
        public ImageView tv_profile;


        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderDistance)
        public TextView tvServiceProviderDistance;

        @BindView(R.id.ServiceProviderDetailAdapterlin_email)
        public LinearLayout lin_email;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderCat)
        public FincasysTextView ServiceProviderDetailAdaptertvServiceProviderCat;
        @BindView(R.id.lin_click)
        public LinearLayout lin_click;

        public selectStaffViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
