package com.valrorio.NewProfile.IdCards;

/**
 * The member ID card in society mode: the card of CommercialMyICardActivity, filled from a member
 * that carries no company data (its company name, logo and address stay empty).
 */
public class SocietyMyICardActivity extends CommercialMyICardActivity {
}
