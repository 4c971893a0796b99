package com.telsavan.dianzhang;

/**
 * Constants naming style and theme resources, with type byte 0x0b. Every entry from 0x0000 to
 * 0x0083 appears exactly once, but the declarations are not in ID order. NPWidget at 0x59 comes
 * first, while Widget at 0x00 comes much later. IDs must be compared by value, never by their
 * position in this list.
 */
public final class R$style {
    public static final int NPWidget = 0x7f0b0059;
    public static final int NPWidget_NumberPicker = 0x7f0b005a;
    public static final int NPWidget_Holo_NumberPicker = 0x7f0b005b;
    public static final int NPWidget_Holo_Light_NumberPicker = 0x7f0b005c;
    public static final int AppBaseTheme = 0x7f0b005d;
    public static final int AppTheme = 0x7f0b005e;
    public static final int noanim = 0x7f0b005f;
    public static final int noanim_actionbar = 0x7f0b0060;
    /**
     * WelcomeTheme (0x62) is declared before Animation (0x61). Swapping these lines changes
     * nothing, because the value, not the order, decides which style is used.
     */
    public static final int WelcomeTheme = 0x7f0b0062;
    public static final int Animation = 0x7f0b0061;
    public static final int dialog = 0x7f0b0063;
    /**
     * The same name as R$layout.dialog_again_login, but a distinct ID of another type. Code that
     * needs the dialog's style must take this constant, not the layout one.
     */
    public static final int dialog_again_login = 0x7f0b0064;
    public static final int horizontal_line = 0x7f0b0065;
    public static final int horizontal_line_margin_lr = 0x7f0b0066;
    public static final int vertical_line_margin_bt_10 = 0x7f0b0067;
    public static final int vertical_line = 0x7f0b0068;
    public static final int vertical_line_p = 0x7f0b0069;
    public static final int horizontal_line_b = 0x7f0b006c;
    public static final int horizontal_line_b_ranking = 0x7f0b006d;
    public static final int horizontal_line_w = 0x7f0b006e;
    public static final int jiantou_right = 0x7f0b006f;
    public static final int jiantou_right_r10 = 0x7f0b0070;
    public static final int jiantou_right_qingse_r10 = 0x7f0b0071;
    public static final int jiantou_right_lr10 = 0x7f0b0072;
    public static final int customer_statistics_per_wh = 0x7f0b0073;
    public static final int selected_pictur_pop_anim_style = 0x7f0b0074;
    public static final int fxq_model_divider_horizontal_not_margin = 0x7f0b0076;
    public static final int SampleTheme_Light = 0x7f0b0075;
    public static final int vertical_color = 0x7f0b0077;
    public static final int customer_dialog_out_side = 0x7f0b0078;
    public static final int sty_setting_padding = 0x7f0b0079;
    public static final int sty_setting_exit_marginTop = 0x7f0b007b;
    public static final int sty_apply_padding = 0x7f0b007a;
    public static final int sty_menu_frame_itemTop = 0x7f0b007c;
    public static final int sty_customerresume_checkbox = 0x7f0b007d;
    public static final int sty_iv_consumehistory_fold = 0x7f0b007e;
    public static final int customer_consume_maipin_img_wh = 0x7f0b007f;
    public static final int login_wet = 0x7f0b0081;
    public static final int login_web = 0x7f0b0082;
    public static final int menu_frame_item_pbt = 0x7f0b0080;
    /**
     * These two entries, 0x6a and 0x6b, fill the gap between vertical_line_p (0x69) and
     * horizontal_line_b (0x6c). Their place in the file does not reflect their values.
     */
    public static final int customer_dialog = 0x7f0b006a;
    public static final int customer_dialog_trans = 0x7f0b006b;
    public static final int Widget = 0x7f0b0000;
    public static final int Sherlock___Widget_ActionBar = 0x7f0b0001;
    public static final int Widget_Sherlock_ActionBar = 0x7f0b0002;
    public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0b0003;
    public static final int Widget_Sherlock_Light_ActionBar = 0x7f0b0004;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0b0005;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0b0006;
    public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0b0007;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0b0008;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0b0009;
    public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0b000a;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0b000b;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0b000c;
    public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0b000d;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0b000e;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0b000f;
    public static final int Widget_Sherlock_ActionButton = 0x7f0b0010;
    public static final int Widget_Sherlock_Light_ActionButton = 0x7f0b0011;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0b0012;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0b0013;
    public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0b0014;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0b0015;
    public static final int Sherlock___Widget_ActionMode = 0x7f0b0016;
    public static final int Widget_Sherlock_ActionMode = 0x7f0b0017;
    public static final int Widget_Sherlock_Light_ActionMode = 0x7f0b0018;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0b0019;
    public static final int Widget_Sherlock_ListPopupWindow = 0x7f0b001a;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0b001b;
    public static final int Widget_Sherlock_PopupMenu = 0x7f0b001c;
    public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0b001d;
    public static final int Sherlock___Widget_ActivityChooserView = 0x7f0b001e;
    public static final int Widget_Sherlock_ActivityChooserView = 0x7f0b001f;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0b0020;
    public static final int Widget_Sherlock_Button_Small = 0x7f0b0021;
    public static final int Widget_Sherlock_Light_Button_Small = 0x7f0b0022;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0b0024;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0b0025;
    public static final int Sherlock___Widget_Holo_Spinner = 0x7f0b0023;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0b0028;
    public static final int Widget_Sherlock_ListView_DropDown = 0x7f0b0027;
    public static final int Sherlock___Widget_Holo_ListView = 0x7f0b0026;
    public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0b0029;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0b002a;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0b002b;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0b002c;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0b002d;
    public static final int Widget_Sherlock_ProgressBar = 0x7f0b002e;
    public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0b002f;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0b0030;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0b0031;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f0b0033;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f0b0034;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f0b0035;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0b0032;
    public static final int TextAppearance_Sherlock = 0x7f0b004a;
    public static final int Sherlock___TextAppearance_Small = 0x7f0b0046;
    public static final int TextAppearance_Sherlock_Small = 0x7f0b0047;
    public static final int TextAppearance_Sherlock_Light_Small = 0x7f0b0048;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f0b0049;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0b0045;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0b0036;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0b0037;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0b0038;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0b0039;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0b003a;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0b003b;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0b003c;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0b003d;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0b003e;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0b003f;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0b0040;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0b0041;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0b0042;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0b0043;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0b0044;
    public static final int TextAppearance_Sherlock_SearchResult = 0x7f0b004b;
    public static final int TextAppearance_Sherlock_Light_SearchResult = 0x7f0b004e;
    public static final int TextAppearance_Sherlock_SearchResult_Title = 0x7f0b004c;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7f0b004f;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7f0b004d;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7f0b0050;
    /**
     * A theme ID only affects an Activity's views when it is applied before those views are
     * inflated. Themes set later leave existing views unchanged.
     */
    public static final int Sherlock___Theme = 0x7f0b0051;
    public static final int Theme_Sherlock = 0x7f0b0054;
    public static final int Theme_Sherlock_Light = 0x7f0b0055;
    public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0b0056;
    public static final int Sherlock___Theme_Light = 0x7f0b0052;
    public static final int Sherlock___Theme_DarkActionBar = 0x7f0b0053;
    public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0b0058;
    public static final int Theme_Sherlock_NoActionBar = 0x7f0b0057;
    /**
     * This is the highest style entry, 0x83. A new style would take the next free index in the
     * build that generates these values, not one chosen here.
     */
    public static final int Translucent_NoTitle = 0x7f0b0083;
}
