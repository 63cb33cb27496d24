/*
 * Comparator that ranks result rows by their numeric winning points.
 */
package com.valrorio.KBG;

import com.valrorio.networkResponce.KBGGameResultHistoryResponse;

import java.util.Comparator;

// Orders winners by winning points, highest first
public final class WinnerPointsComparator implements Comparator
{
   @Override
   public final int compare(Object first, Object second) {
      KBGGameResultHistoryResponse.WinnerUser firstUser = (KBGGameResultHistoryResponse.WinnerUser)first;
      KBGGameResultHistoryResponse.WinnerUser secondUser = (KBGGameResultHistoryResponse.WinnerUser)second;
      // Points are parsed from strings: 50 against 80 gives 80-50=30, which is positive, so the 80
      // row sorts first; non-numeric points throw NumberFormatException.
      return Integer.parseInt(secondUser.getWiningPoint()) - Integer.parseInt(firstUser.getWiningPoint());
   }
}
