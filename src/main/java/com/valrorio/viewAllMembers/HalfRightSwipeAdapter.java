/*
 * Shows a list of member units as swipeable rows in a RecyclerView, with fast-scroll section
 * letters taken from each title. The list passed to the constructor is changed in place by
 * addItems, clear, deleteItem and the loading methods, and each of them notifies the adapter.
 * getItemViewType marks the last position as a loading row while the loader flag is set, and
 * onCreateViewHolder inflates the matching holder. ViewHolder.onBind fills a member row and wires
 * its buttons to ActionInterface callbacks, while foreground and background clicks go to the
 * select and dismiss listeners. Callbacks are registered through setUp and the listener setters,
 * and each handler checks for null, so a missing callback simply ignores the tap.
 */
package com.valrorio.viewAllMembers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrorio.R;
import com.valrorio.memberProfile.adapter.HalfRightCoordinatorLayout;
import com.valrorio.networkResponce.MemberResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SectionedAdapter so the fast scroller can ask getSectionName for the bubble text at
 * any position.
 */
public class HalfRightSwipeAdapter extends RecyclerView.Adapter<BaseViewHolder> implements FastScrollRecyclerView.SectionedAdapter {


    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Same list object the caller passed in, not a copy, so the caller sees every add, clear and
     * remove made here.
     */
    private List<MemberResponse.Unit> mAlbums;

    /**
     * True from addLoading until removeLoading; while it is true, the last position is drawn as
     * the loading row.
     */
    private boolean isLoaderVisible = false;
    private String floorName;
    private String blockName;
    private ActionInterface actionInterface;

    /**
     * Read on every bind to decide whether the chat button is shown.
     */
    public PreferenceManager preferenceManager;

    private OnItemSelectListener mOnItemSelectListener;

    private OnItemDismissListener mOnItemDismissListener;
    private ArrayList<Integer> mSectionPositions;






    /**
     * The context is used only to build the PreferenceManager; floorName and blockName are just
     * stored.
     */
    public HalfRightSwipeAdapter(List<MemberResponse.Unit> albums, String floorName, String blockName, Context context) {

        this.mAlbums = albums;
        this.floorName = floorName;
        this.blockName = blockName;
        preferenceManager = new PreferenceManager(context);
    }


    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Member rows use item_half_right_swipe and the loading row uses item_loading; both are
        // inflated without attaching to the parent, as RecyclerView requires.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_half_right_swipe, parent, false));
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 11 entries and the loader on, position 10 is the loading row and 0 to 9
        // are members; with the loader off, all 11 are members.
        return isLoaderVisible && position == mAlbums.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mAlbums == null ? 0 : mAlbums.size();
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        // The section letter is the first character of the title, so a title of "Block A" gives
        // "B".
        return String.valueOf(mAlbums.get(position).getTitle().charAt(0));
    }

    /**
     * Appends the whole page and redraws every row, not just the inserted range.
     */
    public void addItems(List<MemberResponse.Unit> albums) {
        mAlbums.addAll(albums);
        notifyDataSetChanged();
    }

    /**
     * removeLoading drops whatever entry is last, so for paging call addLoading, then
     * removeLoading, and only then addItems, or a real member would be removed.
     */
    public void addLoading() {
        isLoaderVisible = true;
        // The empty Unit only reserves the last slot; ProgressHolder binds none of its fields.
        mAlbums.add(new MemberResponse.Unit());
        notifyItemInserted(mAlbums.size() - 1);
    }

    /**
     * Empties the shared list but leaves isLoaderVisible as it is.
     */
    public void clear() {
        mAlbums.clear();
        notifyDataSetChanged();
    }

    public void deleteItem(MemberResponse.Unit albumId) {
        // Lookup uses indexOf, so a match depends on Unit's equals; an item that is not found is
        // ignored.
        int j = mAlbums.indexOf(albumId);
        if (j == -1) {
            return;
        }
        mAlbums.remove(j);
        notifyItemRemoved(j);
        // Rebinds every row from j onward, so the rows that moved up get their new positions in
        // onBind.
        notifyItemRangeChanged(j, getItemCount());
    }

    private MemberResponse.Unit getItem(int position) {
        return mAlbums.get(position);
    }

    /**
     * The flag is cleared first, then the last entry is removed only if it is non-null.
     */
    public void removeLoading() {
        isLoaderVisible = false;
        int position = mAlbums.size() - 1;
        MemberResponse.Unit item = getItem(position);
        if (item != null) {
            mAlbums.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Until this is called, the row buttons do nothing because every handler checks
     * actionInterface for null.
     */
    public void setUp(ActionInterface actionInterface) {
        this.actionInterface = actionInterface;
    }


    public void setOnItemDismissListener(OnItemDismissListener listener) {
        mOnItemDismissListener = listener;
    }

    public void setOnItemItemSelectListener(OnItemSelectListener listener) {
        mOnItemSelectListener = listener;
    }

    /**
     * Each callback receives the Unit bound to the tapped row; onBind wires the buttons and
     * profile targets to these methods.
     */
    public interface ActionInterface {
        void profile(MemberResponse.Unit album);

        void chat(MemberResponse.Unit album);

        void addPerson(MemberResponse.Unit album);

        void location(MemberResponse.Unit album);

        void email(MemberResponse.Unit album);

        void call(MemberResponse.Unit album);

        void info(MemberResponse.Unit album);
    }

    /**
     * Reached when the row's background view is clicked.
     */
    public interface OnItemDismissListener {
        void onItemDismissed(MemberResponse.Unit albumId);
    }

    public interface OnItemSelectListener {
        void onItemSelected(MemberResponse.Unit albumId);
    }

    /**
     * Looks up every child view once in the constructor, so onBind only sets data and listeners on
     * a recycled row.
     */
    public class ViewHolder extends BaseViewHolder {


        public HalfRightCoordinatorLayout coordinatorLayout;
        public FincasysTextView tv_floor_name, title, subTitle, txt_distance, txtChar;
        public LinearLayout lyt_distance, lin_click;
        public ImageView subtitleIcon,iv_info;
        public View delete, foreground;
        public CircularImageView cir_profile;
        public RelativeLayout rlt_char;


        public FloatingActionButton iv1, iv2, iv3, iv4, iv5;

        public ViewHolder(View itemView) {
            super(itemView);
            coordinatorLayout = itemView.findViewById(R.id.halfrightview);
            tv_floor_name = itemView.findViewById(R.id.tv_floor_name);
            title = itemView.findViewById(R.id.title);
            subTitle = itemView.findViewById(R.id.subTitle);
            subtitleIcon = itemView.findViewById(R.id.subtitleIcon);
            delete = itemView.findViewById(R.id.backgroundView);
            foreground = itemView.findViewById(R.id.foregroundView);
            lyt_distance = itemView.findViewById(R.id.lytDistance);
            txt_distance = itemView.findViewById(R.id.txtDistance);
            txtChar = itemView.findViewById(R.id.txtChar);
            rlt_char = itemView.findViewById(R.id.rlt_char);

            iv1 = itemView.findViewById(R.id.iv1);
            iv2 = itemView.findViewById(R.id.iv2);
            iv3 = itemView.findViewById(R.id.iv3);
            iv4 = itemView.findViewById(R.id.iv4);
            iv5 = itemView.findViewById(R.id.iv5);
            lin_click = itemView.findViewById(R.id.lin_click);
            cir_profile = itemView.findViewById(R.id.cir_profile);
            iv_info = itemView.findViewById(R.id.iv_info);
        }

        /**
         * Nothing to reset here because onBind sets the visibility, content and listeners again on
         * each bind.
         */
        @Override
        public void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            Context context = itemView.getContext();
            // Looked up by adapter position; the final copy lets the anonymous listeners below
            // capture it.
            MemberResponse.Unit album = getItem(position);
            final  MemberResponse.Unit albums = album;

            // A foreground tap goes to the select listener, not to the action interface.
            foreground.setOnClickListener(new OnItemSelectedClick(album));

            title.setTextWithMarquee(albums.getTitle());
            // The radius text is parsed as a number; "0" hides the distance row and "1.5" shows
            // the text from getDistance.
            if (Double.parseDouble(albums.getRadiusDistance()) > 0) {
                lyt_distance.setVisibility(View.VISIBLE);
                txt_distance.setText(albums.getDistance());

            } else {
                lyt_distance.setVisibility(View.GONE);
            }

            // A null or empty floor name hides the label, so a recycled row shows no old floor.
            if (albums.getFloor_name() == null || albums.getFloor_name().equalsIgnoreCase("")) {
                tv_floor_name.setVisibility(View.GONE);
            } else {
                tv_floor_name.setVisibility(View.VISIBLE);
                tv_floor_name.setText(albums.getFloor_name());
            }

            // The string concatenation turns any value into text before it is set.
            subTitle.setText("" + albums.getSub_title());

            // The banner placeholder is shown both while the icon loads and when the load fails.
            Glide.with(itemView.getContext())
                    .load(albums.getSub_title_icon())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.banner_placeholder)
                            .error(R.drawable.banner_placeholder))
                    .into(subtitleIcon);

            // Chat button is shown only when the chat menu is not enabled
            if(!preferenceManager.getMenuChat()) {
                iv2.setVisibility(View.VISIBLE);
            } else {
                iv2.setVisibility(View.GONE);
            }

            // A background tap reports this unit to the dismiss listener.
            delete.setOnClickListener(new OnItemDismiss(albums));

            // iv1 to iv5 map in order to call, chat, addPerson, location and email on the action
            // interface.
            iv1.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    if (actionInterface != null) {
                        actionInterface.call(albums);
                    }
                }
            });

            iv2.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.chat(albums);
                    }
                }
            });

            iv3.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.addPerson(albums);
                    }
                }
            });

            iv4.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null){
                        actionInterface.location(albums);
                    }
                }
            });

            // Default avatar: show the initials instead of the picture
            if (albums.getUserProfilePic().contains("user.png")) {
                // Example: a picture URL ending in "/user.png" lands here, and the short-name text
                // is shown instead of the image.
                cir_profile.setVisibility(View.GONE);
                rlt_char.setVisibility(View.VISIBLE);
                txtChar.setText(albums.getShort_name());
            } else {
                cir_profile.setVisibility(View.VISIBLE);
                rlt_char.setVisibility(View.GONE);
                // While the avatar loads, and if the load fails, user_default is shown.
                Glide.with(context)
                        .load(albums.getUserProfilePic())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.user_default)
                                .error(R.drawable.user_default))
                        .into(cir_profile);
            }


            // Five targets open the profile: the info icon, the lin_click area, the avatar, the
            // title and the subtitle.
            iv_info.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.profile(albums);
                    }
                }
            });

            lin_click.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.profile(albums);
                    }
                }
            });

            cir_profile.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.profile(albums);
                    }
                }
            });

            title.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.profile(albums);
                    }
                }
            });

            subTitle.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null) {
                        actionInterface.profile(albums);
                    }
                }
            });

            iv5.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionInterface != null){
                        actionInterface.email(albums);
                    }
                }
            });

        }


    }

    /**
     * Holds the Unit given at bind time, and a new instance is attached on each bind, so a
     * recycled row reports its current item.
     */
    public class OnItemDismiss implements View.OnClickListener {

        private MemberResponse.Unit album;

        public OnItemDismiss(MemberResponse.Unit album) {
            this.album = album;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemDismissListener != null) {
                mOnItemDismissListener.onItemDismissed(album);
            }
        }
    }

    /**
     * Created fresh on each bind with that row's Unit, and forwards it to the select listener if
     * one is set.
     */
    public class OnItemSelectedClick implements View.OnClickListener {

        public MemberResponse.Unit album;

        /**
         * Instantiates a new On click listener.
         *
         * @param album the album
         */
        public OnItemSelectedClick(MemberResponse.Unit album) {
            this.album = album;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelected(album);
            }
        }
    }

    /**
     * Holder for the loading row, which shows no member data, so clear has nothing to reset.
     */
    public class ProgressHolder extends BaseViewHolder {

        public ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void clear() {
        }
    }
}
