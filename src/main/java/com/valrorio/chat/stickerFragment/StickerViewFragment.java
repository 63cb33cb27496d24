/*
 * Shows the stickers of one category in an eight-column grid. The category name comes from the
 * constructor or, after recreation, from the arguments bundle. onCreateView inflates and binds the
 * views. onViewCreated then builds the PreferenceManager and calls initComponent, which reads the
 * stored EmojiResponse, copies the emoji of the first category whose name matches, and hands that
 * list to a ChatStickerAdapter whose clicks go to an empty handler.
 */
package com.valrorio.chat.stickerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.chat.adaptor.ChatStickerAdapter;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class StickerViewFragment extends Fragment {



    @BindView(R.id.recyclerViewEmoji)
    public RecyclerView recyclerViewEmoji;
    @BindView(R.id.progressEmoji)
    public ProgressBar progressEmoji;



    private String strType ;
    /**
     * Filled in place and passed to the adapter as this same instance; it is cleared before each
     * fill, so a second onViewCreated does not duplicate entries.
     */
    private final List<EmojiResponse.EmojiCategory.Emoji> emojiList= new ArrayList<>();
    public PreferenceManager  preferenceManager;

    /**
     * Lets the framework recreate the fragment; strType is then read from the arguments in
     * onCreateView.
     */
    public StickerViewFragment() {
    }

    /**
     * strType is kept in a field and in the arguments, so a fragment rebuilt through the empty
     * constructor reads it back in onCreateView.
     */
    public StickerViewFragment(String strType) {
        this.strType = strType;
        Bundle bundle = new Bundle();
        bundle.putString("strType", strType);
        setArguments(bundle);

    }




    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_emoji, container, false);
        ButterKnife.bind(this,root);
        // A value already set by the constructor wins; the arguments are read only while the field
        // is still null.
        if (strType == null && getArguments() != null) {
            strType = getArguments().getString("strType");
        }


        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must exist before initComponent, which reads from it; requireActivity throws if the
        // fragment is not attached.
        preferenceManager = new PreferenceManager(requireActivity());
        initComponent();

    }

    private void initComponent() {

        // With no EmojiResponse stored under its class name, nothing below runs and the grid gets
        // no adapter.
        if(preferenceManager.getObject(EmojiResponse.class.getName(),EmojiResponse.class)!=null)
      {
          EmojiResponse  emojiResponse= preferenceManager.getObject(EmojiResponse.class.getName(),EmojiResponse.class);
          emojiList.clear();
          for(int i =0; i< emojiResponse.getEmojiCategory().size(); i++)
          {
              // A null strType matches no category, since equalsIgnoreCase returns false for null,
              // which leaves the list empty.
              if(emojiResponse.getEmojiCategory().get(i).getEmojiCategory().equalsIgnoreCase(strType))
              {
                  emojiList.addAll(emojiResponse.getEmojiCategory().get(i).getEmoji());
                  // Only the first match is used: for categories "Smile" and "smile" with strType
                  // "SMILE", only the emoji of "Smile" are shown.
                  break;
              }

          }
          recyclerViewEmoji.setHasFixedSize(true);
          recyclerViewEmoji.setLayoutManager(new GridLayoutManager(getActivity(),8));

          ChatStickerAdapter messageAdapter = new ChatStickerAdapter(getActivity(),emojiList);
          recyclerViewEmoji.setAdapter(messageAdapter);
          messageAdapter.setOnClickListener((position, callFrom, postiionOfDialog) ->{

              handleInitClick(position,callFrom,postiionOfDialog);

          });

      }
    }

    // Sticker clicks need no handling in this fragment.
    private static void handleInitClick(int Submenu , String callFrom , Boolean isPositive)
    {

    }




}
