/*
 * Shows one block's name as a selectable capsule label. The two-argument constructor stores the id
 * and name both in fields and in the arguments bundle. When the system recreates the fragment
 * through the no-argument constructor, onCreateView restores them from that bundle before setting
 * the label. changeView switches the background and text colour between a selected style and an
 * unselected one.
 */
package com.valrorio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class BlockNameFragment extends Fragment {

    public String blockId, blockName;

    /**
     * Used when the system recreates the fragment; onCreateView then reads blockId and blockName
     * back from the arguments that the other constructor set.
     */
    public BlockNameFragment() {
    }

    @BindView(R.id.tvBlockName)
    public FincasysTextView tvBlockName;

    @BindView(R.id.frmView)
    public FrameLayout frmView;

    public BlockNameFragment(String blockId, String blockName) {
        this.blockId = blockId;
        this.blockName = blockName;
        Bundle bundle = new Bundle();
        bundle.putString("blockId", blockId);
        bundle.putString("blockName", blockName);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_block_name, container, false);
        ButterKnife.bind(this, view);
        // The bundle is read only when the name field is empty. Example: after recreation both
        // fields are null, so both come back from the arguments; after the two-argument
        // constructor the fields are used as set.
        if (blockName == null && getArguments() != null) {
            blockId = getArguments().getString("blockId");
            blockName = getArguments().getString("blockName");
        }
        tvBlockName.setText(blockName);
        return view;
    }

    /**
     * Needs the bound views and an attached activity, so call it only after onCreateView. true
     * gives a primary-colour card with white text; false gives a white capsule with black text.
     */
    public void changeView(boolean isSelected) {
        if (isSelected) {
            frmView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.card_bg_primary_color));
            tvBlockName.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else {
            frmView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.capsule_shape_white));
            tvBlockName.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }
    }
}
