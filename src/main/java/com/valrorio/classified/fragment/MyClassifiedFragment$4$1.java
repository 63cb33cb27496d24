/*
 * Routes the three row actions of the user's own classified list to the owning fragment. Edit
 * opens the add screen with isEdit set to true. A tap opens the details screen. Delete hands off
 * to the fragment's confirmation flow. Both screens receive the row's item as a Serializable extra
 * named listedItem, and the position argument is never used.
 */
package com.valrorio.classified.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.valrorio.classified.activity.AddMyClassifiedActivity;
import com.valrorio.classified.activity.MyClassifiedDetailsActivity;
import com.valrorio.classified.adapter.MyClassFiedAdapter;
import com.valrorio.networkResponce.MyClassifiedItemsResponse;

    class MyClassifiedFragment$4$1 implements MyClassFiedAdapter.ClickListener {
        public final MyClassifiedFragment fragment;

        public MyClassifiedFragment$4$1(MyClassifiedFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onEdit(MyClassifiedItemsResponse.ListedItem listedItem, int pos) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("listedItem", listedItem);
            Intent intent = new Intent(this.fragment.getActivity(), AddMyClassifiedActivity.class);
            intent.putExtra("isEdit", true);
            intent.putExtras(bundle);
            this.fragment.startActivity(intent);
        }

        @Override
        public void OnCLickListener(MyClassifiedItemsResponse.ListedItem listedItem, int pos) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("listedItem", listedItem);
            Intent intent = new Intent(this.fragment.getActivity(), MyClassifiedDetailsActivity.class);
            intent.putExtras(bundle);
            this.fragment.startActivity(intent);
        }

        @Override
        public void onDelete(MyClassifiedItemsResponse.ListedItem listedItem, int pos) {
            // Deletion is not immediate: deleteClassifiedItem first asks the user to confirm, and
            // it reloads the list only after the server reports success.
            this.fragment.deleteClassifiedItem(listedItem);
        }
    }
