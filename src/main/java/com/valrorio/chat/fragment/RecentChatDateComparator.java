/*
 * Orders recent-chat entries by message date for Collections.sort. Each date string is parsed with
 * Tools.convertStringDateToDate and the Date values are compared. Each object is cast to the type
 * that classId selects, so the list must hold that type or the cast throws. For gatekeepers, an
 * entry with a date sorts after one without. For members, a missing date on either side makes the
 * pair equal.
 */
package com.valrorio.chat.fragment;

import com.valrorio.networkResponce.GatekeeperListResponse;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.Tools;

import java.util.Comparator;
import java.util.Date;

/**
 * A comparator over message dates, ascending, chosen by classId: 0 for gatekeepers, 1 and the
 * default for members. The member variants are identical.
 */
public final class RecentChatDateComparator implements Comparator {
    /**
     * Set once at construction: 0 for gatekeeper lists, any other value for member lists.
     * RecentChatReplyRunnable passes 1 and 2.
     */
    public final int classId;

    public RecentChatDateComparator(int classId) {
        this.classId = classId;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                GatekeeperListResponse.Gatekeeper gatekeeper = (GatekeeperListResponse.Gatekeeper) obj;
                GatekeeperListResponse.Gatekeeper gatekeeper2 = (GatekeeperListResponse.Gatekeeper) obj2;
                // Both dates are non-null and non-empty, so they are parsed and compared as Date
                // values, earlier first.
                if (gatekeeper.getMsg_date() != null && gatekeeper.getMsg_date().length() > 0 && gatekeeper2.getMsg_date() != null && gatekeeper2.getMsg_date().length() > 0) {
                    String msg_date = gatekeeper.getMsg_date();
                    String msg_date2 = gatekeeper2.getMsg_date();
                    Date date = Tools.convertStringDateToDate(msg_date);
                    Date date2 = Tools.convertStringDateToDate(msg_date2);
                    // Every such comparison logs both parsed dates, so a sort logs twice per
                    // comparison it makes.
                    Tools.log("^^", "onNext: " + date);
                    Tools.log("^^", "onNext: " + date2);
                    // If either date fails to parse, the pair is treated as equal. This can break
                    // transitivity, and then Collections.sort may throw IllegalArgumentException.
                    if (date == null || date2 == null) {
                        return 0;
                    }
                    return date.compareTo(date2);
                } else if ((gatekeeper.getMsg_date() != null && gatekeeper.getMsg_date().length() > 0) || (gatekeeper2.getMsg_date() != null && gatekeeper2.getMsg_date().length() > 0)) {
                    return (gatekeeper.getMsg_date() != null && gatekeeper.getMsg_date().length() > 0) ? 1 : -1;
                }
                // Both dates are missing, so the switch is left and the method returns 0.
                break;
            }
            case 1: {
                MemberListResponse.Member member = (MemberListResponse.Member) obj;
                MemberListResponse.Member member2 = (MemberListResponse.Member) obj2;
                // Members with a null date compare equal to everything. Empty strings are not
                // filtered out here, unlike the gatekeeper case; they are passed to the date
                // parser.
                if (member.getMsgDate() != null && member2.getMsgDate() != null) {
                    String msgDate = member.getMsgDate();
                    String msgDate2 = member2.getMsgDate();
                    Date date = Tools.convertStringDateToDate(msgDate);
                    Date date2 = Tools.convertStringDateToDate(msgDate2);
                    Tools.log("^^", "onNext: " + date);
                    Tools.log("^^", "onNext: " + date2);
                    if (date == null || date2 == null) {
                        return 0;
                    }
                    return date.compareTo(date2);
                }
                break;
            }
            default: {
                MemberListResponse.Member member = (MemberListResponse.Member) obj;
                MemberListResponse.Member member2 = (MemberListResponse.Member) obj2;
                if (member.getMsgDate() != null && member2.getMsgDate() != null) {
                    String msgDate = member.getMsgDate();
                    String msgDate2 = member2.getMsgDate();
                    Date date = Tools.convertStringDateToDate(msgDate);
                    Date date2 = Tools.convertStringDateToDate(msgDate2);
                    Tools.log("^^", "onNext: " + date);
                    Tools.log("^^", "onNext: " + date2);
                    if (date == null || date2 == null) {
                        return 0;
                    }
                    return date.compareTo(date2);
                }
                break;
            }
        }
        // Reached when both gatekeepers lack a date, or when either member has a null date.
        return 0;
    }
}
