/*
 * Raw Predicate that casts each element to MemberListResponse.Member and asks SelectMemberActivity
 * whether it matches the stored userId.
 */
package com.valrorio.chat.groupSelector;

import com.valrorio.networkResponce.MemberListResponse;

import java.util.function.Predicate;

/**
 * Matches members whose user id equals userId without case; reMoveFromList uses it with removeIf.
 */
public final class SameUserIdPredicate implements Predicate {
    public final String userId;

    public SameUserIdPredicate(String userId) {
        this.userId = userId;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // An element that is not a Member throws ClassCastException.
        return SelectMemberActivity.isSameUserIdDispatch(this.userId, (MemberListResponse.Member) obj);
    }
}
