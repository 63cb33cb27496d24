package com.valrorio.fireChat;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.fireChat.fragment.StartChatWithGatekeeperFragment;
import com.valrorio.fireChat.fragment.StartChatWithResidentFragment;

/**
 * Starts a new one-to-one chat: the society's residents in one tab, its gatekeepers in the other;
 * a tap on a member opens FireChatViewActivity with that member.
 */
public class StartNewChatActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_start_new_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView back = findViewById(R.id.iv_back_new_chat);
        TextView title = findViewById(R.id.tv_title_new_chat);
        TabLayout tabLayout = findViewById(R.id.tab_new_chat);
        ViewPager2 viewPager = findViewById(R.id.vp_new_chat);
        back.setOnClickListener(v -> finish());
        title.setText(preferenceManager.getJSONKeyStringObject("new_chat"));
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? StartChatWithResidentFragment.newInstance() : StartChatWithGatekeeperFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(position == 0
                ? preferenceManager.getJSONKeyStringObject("residents")
                : preferenceManager.getJSONKeyStringObject("gatekeeper"))).attach();
    }
}
