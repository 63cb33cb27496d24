package com.valrorio.chat.groupSelector;

import com.valrorio.networkResponce.MemberListResponse;

import java.util.function.Predicate;

/**
 * Matches members whose user id equals f$0 without case; reMoveFromList uses it with removeIf.
 */
public final class SameUserIdPredicate implements Predicate {
    public final String f$0;

    public SameUserIdPredicate(String str) {
        this.f$0 = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return SelectMemberActivity.isSameUserIdDispatch(this.f$0, (MemberListResponse.Member) obj);
    }
}
