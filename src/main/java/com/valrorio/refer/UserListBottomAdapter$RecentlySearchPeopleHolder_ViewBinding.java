/*
 * Binds one member row's name text, company text and round profile image to a row holder's fields,
 * and clears them on unbind(). The constructor searches the row's root view for each id. unbind()
 * may run only once per binding.
 */
package com.valrorio.refer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class UserListBottomAdapter$RecentlySearchPeopleHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value makes a later unbind() throw.
     */
    private UserListBottomAdapter.RecentlySearchPeopleHolder target;

    @UiThread
    public UserListBottomAdapter$RecentlySearchPeopleHolder_ViewBinding(UserListBottomAdapter.RecentlySearchPeopleHolder target,
            View source) {
        this.target = target;

        // A row layout lacking any of these three ids, or using another view class for one, fails
        // here with an exception.
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
        target.tvMemberDesg = Utils.findRequiredViewAsType(source, R.id.tvMemberDesg, "field 'tvMemberDesg'", TextView.class);
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", CircularImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserListBottomAdapter.RecentlySearchPeopleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMemberName = null;
        target.tvMemberDesg = null;
        target.ivProfile = null;
    }
}
