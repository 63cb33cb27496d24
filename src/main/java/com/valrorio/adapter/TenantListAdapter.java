/*
 * Lists a unit's tenants as rows showing the tenant's name, a label read from preferences and a
 * pending-status text. Each row also shows either a profile photo or, when the photo is the
 * default image, the tenant's short name. The owner builds the adapter with the initial list,
 * registers a PetInterface through setUp before rows can be tapped, and replaces the list
 * wholesale with update. Tapping the photo or the delete button passes the row's Tenat to profile
 * or delete; edit and share are never called here, since their buttons are hidden on every bind.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.TenantListResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.skydoves.powermenu.PowerMenu;

import java.util.List;

public class TenantListAdapter extends RecyclerView.Adapter<TenantListAdapter.MyHolder> {
    public Context context;
    public List<TenantListResponse.Tenat> tenantList;


    /**
     * Created in the constructor from the same context and read on each bind for the relation
     * label.
     */
    public PreferenceManager preferenceManager;
    private PetInterface petInterface;
    public PowerMenu powerMenu;




    public TenantListAdapter(Context context, List<TenantListResponse.Tenat> tenant) {
        this.context = context;
        this.tenantList = tenant;
        preferenceManager = new PreferenceManager(context);
    }


    @Override
    public int getItemCount() {
        return tenantList.size();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_family_member, parent, false);
        return new MyHolder(view);
    }

    public void setUp(PetInterface petInterface) {
        this.petInterface = petInterface;
    }

    /**
     * Replaces the reference and redraws every row, so the caller may pass a list of any size or
     * order.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void update(List<TenantListResponse.Tenat> tenantList) {
        this.tenantList = tenantList;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The name passes through Tools.toCamelCase before display.
        holder.familyMemberAdapterTvFamilyMemberName.setTextWithMarquee(Tools.toCamelCase(tenantList.get(position).getTenantFullName()));
        // The label is the stored "unit_type_tenant" string wrapped in brackets, so a stored value
        // of Tenant shows as (Tenant); it is the same for every row.
        holder.familyMemberAdapterTvFamilyMemberRelation.setText( "(" + preferenceManager.getString("unit_type_tenant") + ")");


        // A tenant user status of "0", compared ignoring case, shows the tenant's status text; any
        // other value hides the status view with GONE so it takes no space.
        if (tenantList.get(position).getTenantUserStatus().equalsIgnoreCase("0")) {
            holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.VISIBLE);
            holder.familyMemberAdapterTvFamilyMemberStatus.setText(tenantList.get(position).getTenantStatusView());
        } else {
            holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.GONE);
        }


        // A profile URL containing "user.png" counts as the default picture, so the image is
        // hidden and the short name is shown instead. Otherwise Tools loads the image and the
        // initials block is hidden. Both branches set both visibilities because holders are
        // reused.
        if (tenantList.get(position).getTenantUserProfile().contains("user.png")) {
            holder.rlt_char.setVisibility(View.VISIBLE);
            holder.familyMemberAdapterIvFamilyMemberProfile.setVisibility(View.GONE);
            holder.txtChar.setText(tenantList.get(position).getShort_name());
        } else {
            holder.rlt_char.setVisibility(View.GONE);
            holder.familyMemberAdapterIvFamilyMemberProfile.setVisibility(View.VISIBLE);
            Tools.displayImageProfile(context, holder.familyMemberAdapterIvFamilyMemberProfile, tenantList.get(position).getTenantUserProfile());

        }

        // Edit and share are hidden on every bind, so only the profile image and the delete button
        // react to taps.
        holder.familyMemberAdapterLlBtnEdit.setVisibility(View.GONE);
        holder.familyMemberAdapterLlBtnShare.setVisibility(View.GONE);

        holder.familyMemberAdapterIvFamilyMemberProfile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                petInterface.profile(tenantList.get(position));

            }
        });

        holder.familyMemberAdapterLlBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                petInterface.delete(tenantList.get(position));

            }
        });


    }

    @SuppressLint("NonConstantResourceId")
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.familyMemberAdapterIvFamilyMemberProfile)
        public CircularImageView familyMemberAdapterIvFamilyMemberProfile;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberName)
        public FincasysTextView familyMemberAdapterTvFamilyMemberName;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberRelation)
        public TextView familyMemberAdapterTvFamilyMemberRelation;
        @BindView(R.id.familyMemberAdapterLlBtnEdit)
        public LinearLayout familyMemberAdapterLlBtnEdit;
        @BindView(R.id.familyMemberAdapterLlBtnDelete)
        public LinearLayout familyMemberAdapterLlBtnDelete;
        @BindView(R.id.familyMemberAdapterLlBtnShare)
        public LinearLayout familyMemberAdapterLlBtnShare;
        @BindView(R.id.familyMemberAdapterTvFamilyMemberStatus)
        public TextView familyMemberAdapterTvFamilyMemberStatus;


        @BindView(R.id.rlt_char)
        public RelativeLayout rlt_char;
        @BindView(R.id.txtChar)
        public FincasysTextView txtChar;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row actions; each receives the whole Tenat of the tapped row rather than an
     * id.
     */
    public interface PetInterface {
        void edit(TenantListResponse.Tenat tenantUserId);

        void delete(TenantListResponse.Tenat tenantUserId);
        void share(TenantListResponse.Tenat tenantUserId);
        void profile(TenantListResponse.Tenat tenantUserId);
    }
}
