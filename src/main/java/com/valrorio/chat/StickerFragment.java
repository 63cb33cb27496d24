/*
 * Shows sticker categories as pages of a ViewPager2 with a matching tab strip. Views are bound in
 * onCreateView. onViewCreated then reads the EmojiResponse cached in preferences under that
 * class's fully qualified name. Only when it has at least one emoji category does the fragment set
 * the pager adapter and attach a TabLayoutMediator that gives each tab an icon by position. With
 * no cached data, a read failure or no categories, the pager and tabs stay empty.
 */
package com.valrorio.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.chat.adaptor.StickerFragmentPagerAdapter;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.PreferenceManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

@SuppressLint({})
public class StickerFragment extends Fragment {

    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;

    public PreferenceManager preferenceManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        // Binds against the inflated view, so the pager and tab fields are set before
        // onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());

        EmojiResponse emojiResponse = null;

        try {
            // The key is EmojiResponse.class.getName(), so the stored object must use the same
            // fully qualified name. Any exception while reading is printed and treated as no data.
            emojiResponse = preferenceManager.getObject(EmojiResponse.class.getName(), EmojiResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (emojiResponse!=null && emojiResponse.getEmojiCategory()!=null && !emojiResponse.getEmojiCategory().isEmpty()) {
            StickerFragmentPagerAdapter stickerFragmentPagerAdapter = new StickerFragmentPagerAdapter(requireActivity(), emojiResponse.getEmojiCategory());
            viewPagerSticker.setAdapter(stickerFragmentPagerAdapter);

            // attach() builds one tab per adapter page and calls setTabIcon for each. It needs the
            // adapter already set on the pager, which is why it comes after setAdapter.
            new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, (tab, position) -> setTabIcon(tab,position)).attach();
        }

    }

    // Icons depend on position, not on category content. Positions 0 to 9 each get their own
    // drawable, so the tenth category gets the regional icon and an eleventh or later gets
    // banner_placeholder.
    private static void setTabIcon(TabLayout.Tab tab, int position){
        switch (position) {
            case 0:
                tab.setIcon(R.drawable.diversity);
                break;
            case 1:
                tab.setIcon(R.drawable.nature);
                break;
            case 2:
                tab.setIcon(R.drawable.food);
                break;
            case 3:
                tab.setIcon(R.drawable.activity);
                break;
            case 4:
                tab.setIcon(R.drawable.travel);
                break;
            case 5:
                tab.setIcon(R.drawable.people);
                break;
            case 6:
                tab.setIcon(R.drawable.objects);
                break;
            case 7:
                tab.setIcon(R.drawable.flag);
                break;
            case 8:
                tab.setIcon(R.drawable.arrow);
                break;
            case 9:
                tab.setIcon(R.drawable.regional);
                break;
            default:
                tab.setIcon(R.drawable.banner_placeholder);
        }
    }
}
