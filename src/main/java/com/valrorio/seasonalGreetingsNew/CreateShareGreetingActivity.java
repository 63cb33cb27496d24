/*
 * Holds the views of a greeting card preview, bound with ButterKnife @BindView, with two click
 * handlers. There are three card layouts, left, right and top; each has a logo card with its
 * image, a title, a description and "from" texts for the user and company names. The left and
 * right layouts also carry a "to" name. Below them sit a radio group choosing how the sender is
 * named, a row for the company logo with a visibility icon, and a labelled switch. No method here
 * sets text or reacts to the radio group or the switch; only back and home are handled.
 */
package com.valrorio.seasonalGreetingsNew;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.github.angads25.toggle.widget.LabeledSwitch;

/**
 * The greeting card preview with its left, right and top layouts, the sender choice (name, name
 * and company, company) and the logo switch, as CreateShareGreetingActivity_ViewBinding binds it.
 * Nothing in the app opens it, and no layout of it is named, so it sets no content of its own.
 */
public class CreateShareGreetingActivity extends AppCompatActivity {

    @BindView(R.id.linLayMain)
    public LinearLayout linLayMain;
    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;
    @BindView(R.id.img_backgrund)
    public ImageView img_backgrund;
    @BindView(R.id.btnShare)
    public FincasysButton btnShare;
    /**
     * The left layout has a logo column (container, card and image) beside a text column with the
     * "to" name, title, description and the "from" user and company names.
     */
    @BindView(R.id.lyt_left_logo)
    public LinearLayout lyt_left_logo;
    @BindView(R.id.lyt_left_text)
    public LinearLayout lyt_left_text;
    @BindView(R.id.card_left_logo)
    public CardView card_left_logo;
    @BindView(R.id.img_left_companyLogo)
    public ImageView img_left_companyLogo;
    @BindView(R.id.lyt_to_left)
    public LinearLayout lyt_to_left;
    @BindView(R.id.txt_left_to_name)
    public FincasysTextView txt_left_to_name;
    @BindView(R.id.txt_left_title)
    public FincasysTextView txt_left_title;
    @BindView(R.id.txt_left_desc)
    public FincasysTextView txt_left_desc;
    @BindView(R.id.lyt_from_left)
    public LinearLayout lyt_from_left;
    @BindView(R.id.txt_left_from_user_name)
    public FincasysTextView txt_left_from_user_name;
    @BindView(R.id.txt_left_from_company_name)
    public FincasysTextView txt_left_from_company_name;
    /**
     * The right layout has the same set of views as the left, with its own ids.
     */
    @BindView(R.id.lyt_right_logo)
    public LinearLayout lyt_right_logo;
    @BindView(R.id.lyt_right_text)
    public LinearLayout lyt_right_text;
    @BindView(R.id.card_right_logo)
    public CardView card_right_logo;
    @BindView(R.id.img_right_companyLogo)
    public ImageView img_right_companyLogo;
    @BindView(R.id.lyt_to_right)
    public LinearLayout lyt_to_right;
    @BindView(R.id.txt_right_to_name)
    public FincasysTextView txt_right_to_name;
    @BindView(R.id.txt_right_title)
    public FincasysTextView txt_right_title;
    @BindView(R.id.txt_right_desc)
    public FincasysTextView txt_right_desc;
    @BindView(R.id.lyt_from_right)
    public LinearLayout lyt_from_right;
    @BindView(R.id.txt_right_from_user_name)
    public FincasysTextView txt_right_from_user_name;
    @BindView(R.id.txt_right_from_company_name)
    public FincasysTextView txt_right_from_company_name;
    /**
     * The top layout has a description, title and logo card, and two pairs of "from" name fields,
     * one prefixed top_top_ and one txt_top_bottom_.
     */
    @BindView(R.id.lyt_main_top)
    public LinearLayout lyt_main_top;
    @BindView(R.id.txt_top_desc)
    public FincasysTextView txt_top_desc;
    @BindView(R.id.txt_top_titile)
    public FincasysTextView txt_top_titile;
    @BindView(R.id.card_top_logo)
    public CardView card_top_logo;
    @BindView(R.id.img_top_logo)
    public ImageView img_top_logo;
    @BindView(R.id.txt_top_bottom_from_user_name)
    public FincasysTextView txt_top_bottom_from_user_name;
    @BindView(R.id.txt_top_bottom_from_company_name)
    public FincasysTextView txt_top_bottom_from_company_name;
    @BindView(R.id.top_top_from_user_name)
    public FincasysTextView top_top_from_user_name;
    @BindView(R.id.top_top_from_company_name)
    public FincasysTextView top_top_from_company_name;
    /**
     * One radio button each for the user name, user name and company, and company name alone.
     */
    @BindView(R.id.select_radio_from_type)
    public RadioGroup select_radio_from_type;
    @BindView(R.id.select_userName)
    public RadioButton select_userName;
    @BindView(R.id.select_userName_company)
    public RadioButton select_userName_company;
    @BindView(R.id.select_compnay_name)
    public RadioButton select_compnay_name;
    /**
     * The logo row holds the visibility icon and the LabeledSwitch that turns the logo on or off.
     */
    @BindView(R.id.lyt_edit_company_logo)
    public LinearLayout lyt_edit_company_logo;
    @BindView(R.id.visible_logo)
    public ImageView visible_logo;
    @BindView(R.id.switchshowLogo)
    public LabeledSwitch switchshowLogo;

    @OnClick(R.id.ivBack)
    public void Back() {
        // Closes only this screen, returning to whatever lies below it in the task.
        finish();
    }

    @OnClick(R.id.ivHome)
    public void Home() {
        // The dashboard is started first, so the task still has a screen once the activities under
        // it are cleared.
        startActivity(new Intent(this, DashBoardActivity.class));
        // Clears this task's activity stack so Back from the dashboard does not return here.
        finishAffinity();
    }
}
