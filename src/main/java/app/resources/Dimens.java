/*
 * Maps names to fixed int values, one public static final field per value, so callers can refer to
 * a number by name. Most fields take their value in the declaration, which makes them compile-time
 * constants that javac copies into every class that reads them. The rest are declared blank and
 * filled in by the static block at the end, so they are read from this class at run time. Taken
 * together, both groups form one ascending run with no value repeated, each block-assigned number
 * filling a gap between its declared neighbours. There are no methods and no mutable state, so no
 * call order applies.
 */
package app.resources;

/**
 * Final and all-static: nothing can subclass it to shadow a constant, and no instance is needed to
 * read any field.
 */
public final class Dimens {
    /**
     * Constant initializer: a class that reads this field gets 2131165225 compiled into its own
     * bytecode and never touches this class for it, so editing the number here changes nothing for
     * that reader until it is recompiled too.
     */
    public final static int abc_action_bar_content_inset_material = 2131165225;
    public final static int abc_action_bar_content_inset_with_nav = 2131165226;
    public final static int abc_action_bar_default_height_material = 2131165227;
    public final static int abc_action_bar_default_padding_end_material = 2131165228;
    public final static int abc_action_bar_default_padding_start_material = 2131165229;
    public final static int abc_action_bar_elevation_material = 2131165230;
    public final static int abc_action_bar_icon_vertical_padding_material = 2131165231;
    public final static int abc_action_bar_overflow_padding_end_material = 2131165232;
    public final static int abc_action_bar_overflow_padding_start_material = 2131165233;
    /**
     * Declared values jump from 2131165233 above to 2131165236 here; the two numbers in between,
     * 2131165234 and 2131165235, go to the two stacked fields below through the static block.
     */
    public final static int abc_action_bar_subtitle_bottom_margin_material = 2131165236;
    public final static int abc_action_bar_subtitle_top_margin_material = 2131165237;
    public final static int abc_action_button_min_height_material = 2131165238;
    public final static int abc_action_button_min_width_material = 2131165239;
    public final static int abc_action_button_min_width_overflow_material = 2131165240;
    /**
     * Blank final: with no initializer it is not a constant expression, so it cannot serve as a
     * switch case label, and each read from elsewhere goes through this class, initializing it
     * first if needed; Java requires the static block to assign it exactly once or the class fails
     * to compile.
     */
    public final static int abc_action_bar_stacked_max_height;
    public final static int abc_action_bar_stacked_tab_max_width;
    public final static int abc_alert_dialog_button_bar_height = 2131165241;
    public final static int abc_alert_dialog_button_dimen = 2131165242;
    public final static int abc_button_inset_horizontal_material = 2131165243;
    public final static int abc_button_inset_vertical_material = 2131165244;
    public final static int abc_button_padding_horizontal_material = 2131165245;
    public final static int abc_button_padding_vertical_material = 2131165246;
    /**
     * Assigned 2131165247 and 2131165248 in the static block, between
     * abc_button_padding_vertical_material at 2131165246 and abc_control_corner_material at
     * 2131165249.
     */
    public final static int abc_cascading_menus_min_smallest_width;
    public final static int abc_config_prefDialogWidth;
    public final static int abc_control_corner_material = 2131165249;
    public final static int abc_control_inset_material = 2131165250;
    public final static int abc_control_padding_material = 2131165251;
    public final static int abc_dialog_corner_radius_material = 2131165252;
    public final static int abc_dialog_fixed_height_major = 2131165253;
    public final static int abc_dialog_fixed_height_minor = 2131165254;
    public final static int abc_dialog_fixed_width_major = 2131165255;
    public final static int abc_dialog_fixed_width_minor = 2131165256;
    public final static int abc_dialog_list_padding_bottom_no_buttons = 2131165257;
    public final static int abc_dialog_list_padding_top_no_title = 2131165258;
    public final static int abc_dialog_min_width_major = 2131165259;
    public final static int abc_dialog_min_width_minor = 2131165260;
    public final static int abc_dialog_padding_material = 2131165261;
    public final static int abc_dialog_padding_top_material = 2131165262;
    public final static int abc_dialog_title_divider_material = 2131165263;
    public final static int abc_disabled_alpha_material_dark = 2131165264;
    public final static int abc_disabled_alpha_material_light = 2131165265;
    /**
     * The static block gives these two 2131165266 and 2131165267, which sit between
     * abc_disabled_alpha_material_light (2131165265) and abc_dropdownitem_text_padding_right
     * (2131165268).
     */
    public final static int abc_dropdownitem_icon_width;
    public final static int abc_dropdownitem_text_padding_left;
    public final static int abc_dropdownitem_text_padding_right = 2131165268;
    public final static int abc_edit_text_inset_bottom_material = 2131165269;
    public final static int abc_edit_text_inset_horizontal_material = 2131165270;
    public final static int abc_edit_text_inset_top_material = 2131165271;
    public final static int abc_floating_window_z = 2131165272;
    public final static int abc_list_item_height_large_material = 2131165273;
    public final static int abc_list_item_height_material = 2131165274;
    public final static int abc_list_item_height_small_material = 2131165275;
    public final static int abc_list_item_padding_horizontal_material = 2131165276;
    public final static int abc_panel_menu_list_width = 2131165277;
    public final static int abc_progress_bar_height_material = 2131165278;
    /**
     * Numbers 2131165279 and 2131165280 reach these fields only through the static block, so
     * anyone adding a field must check those assignments as well as the declarations to avoid
     * reusing a value.
     */
    public final static int abc_search_view_preferred_height;
    public final static int abc_search_view_preferred_width;
    public final static int abc_seekbar_track_background_height_material = 2131165281;
    public final static int abc_seekbar_track_progress_height_material = 2131165282;
    public final static int abc_select_dialog_padding_start_material = 2131165283;
    public final static int abc_switch_padding = 2131165284;
    public final static int abc_text_size_body_1_material = 2131165285;
    public final static int abc_text_size_body_2_material = 2131165286;
    public final static int abc_text_size_button_material = 2131165287;
    public final static int abc_text_size_caption_material = 2131165288;
    public final static int abc_text_size_display_1_material = 2131165289;
    public final static int abc_text_size_display_2_material = 2131165290;
    public final static int abc_text_size_display_3_material = 2131165291;
    public final static int abc_text_size_display_4_material = 2131165292;
    public final static int abc_text_size_headline_material = 2131165293;
    public final static int abc_text_size_large_material = 2131165294;
    public final static int abc_text_size_medium_material = 2131165295;
    public final static int abc_text_size_menu_header_material = 2131165296;
    public final static int abc_text_size_menu_material = 2131165297;
    public final static int abc_text_size_small_material = 2131165298;
    public final static int abc_text_size_subhead_material = 2131165299;
    public final static int abc_text_size_subtitle_material_toolbar = 2131165300;
    public final static int abc_text_size_title_material = 2131165301;
    public final static int abc_text_size_title_material_toolbar = 2131165302;
    /**
     * The run jumps from 2131165302 to 2131165311 here; no field holds the numbers between, so
     * ascending order does not mean the values are contiguous.
     */
    public final static int compat_button_inset_horizontal_material = 2131165311;
    public final static int compat_button_inset_vertical_material = 2131165312;
    public final static int compat_button_padding_horizontal_material = 2131165313;
    public final static int compat_button_padding_vertical_material = 2131165314;
    public final static int compat_control_corner_material = 2131165315;
    public final static int compat_notification_large_icon_max_height = 2131165316;
    public final static int compat_notification_large_icon_max_width = 2131165317;
    public final static int disabled_alpha_material_dark = 2131165365;
    public final static int disabled_alpha_material_light = 2131165366;
    public final static int highlight_alpha_material_colored = 2131165372;
    public final static int highlight_alpha_material_dark = 2131165373;
    public final static int highlight_alpha_material_light = 2131165374;
    public final static int hint_alpha_material_dark = 2131165375;
    public final static int hint_alpha_material_light = 2131165376;
    public final static int hint_pressed_alpha_material_dark = 2131165377;
    public final static int hint_pressed_alpha_material_light = 2131165378;
    /**
     * Another jump, from 2131165378 to 2131165551; the notification fields that follow are
     * contiguous through 2131165565.
     */
    public final static int notification_action_icon_size = 2131165551;
    public final static int notification_action_text_size = 2131165552;
    public final static int notification_big_circle_margin = 2131165553;
    public final static int notification_content_margin_start = 2131165554;
    public final static int notification_large_icon_height = 2131165555;
    public final static int notification_large_icon_width = 2131165556;
    public final static int notification_main_column_padding_top = 2131165557;
    public final static int notification_media_narrow_margin = 2131165558;
    public final static int notification_right_icon_size = 2131165559;
    public final static int notification_right_side_padding_top = 2131165560;
    public final static int notification_small_icon_background_padding = 2131165561;
    public final static int notification_small_icon_size_as_large = 2131165562;
    public final static int notification_subtext_size = 2131165563;
    public final static int notification_top_pad = 2131165564;
    public final static int notification_top_pad_large_text = 2131165565;
    public final static int tooltip_corner_radius = 2131165567;
    public final static int tooltip_horizontal_padding = 2131165568;
    public final static int tooltip_margin = 2131165569;
    /**
     * Declared tooltip values 2131165567 to 2131165569 and 2131165572 leave 2131165570,
     * 2131165571, 2131165573 and 2131165574, which the static block hands to the four tooltip
     * blank finals in declaration order.
     */
    public final static int tooltip_precise_anchor_extra_offset;
    public final static int tooltip_precise_anchor_threshold;
    public final static int tooltip_vertical_padding = 2131165572;
    public final static int tooltip_y_offset_non_touch;
    public final static int tooltip_y_offset_touch;

    static {
        // Runs once, during class initialization, which the first read of a blank final triggers;
        // reading only constant-initialized fields from another class does not run it, because
        // those values are already inlined. The assignments follow field declaration order and
        // ascend, from 2131165234 up to 2131165574.
        abc_action_bar_stacked_max_height = 2131165234;
        abc_action_bar_stacked_tab_max_width = 2131165235;
        abc_cascading_menus_min_smallest_width = 2131165247;
        abc_config_prefDialogWidth = 2131165248;
        abc_dropdownitem_icon_width = 2131165266;
        abc_dropdownitem_text_padding_left = 2131165267;
        abc_search_view_preferred_height = 2131165279;
        abc_search_view_preferred_width = 2131165280;
        tooltip_precise_anchor_extra_offset = 2131165570;
        tooltip_precise_anchor_threshold = 2131165571;
        tooltip_y_offset_non_touch = 2131165573;
        tooltip_y_offset_touch = 2131165574;
    }
}
