/*
 * Maps names to fixed int values from 2131230740 to 2131230934, one public static final field
 * each. Fields with a value in their declaration are compile-time constants inlined into readers.
 * The blank ones receive their value in the static block at the end and are read from this class
 * at run time, after it initializes. Interleaving the two groups by number yields one ascending
 * run with no repeats, where block-assigned values fill the holes between declared ones. There are
 * no methods or mutable state.
 */
package app.resources;

/**
 * Declared final and holding only static members, so it is used purely by name and never needs to
 * be instantiated or extended.
 */
public final class Drawables {
    /**
     * Blank final holding 2131230740, the lowest value in the class, one below
     * abc_action_bar_item_background_material declared next.
     */
    public final static int abc_ab_share_pack_mtrl_alpha;
    /**
     * Constant initializer, so readers inline 2131230741 at compile time; a changed number here
     * reaches them only when they are recompiled.
     */
    public final static int abc_action_bar_item_background_material = 2131230741;
    /**
     * These three blank finals take 2131230742 to 2131230744 from the static block, then declared
     * values resume at 2131230745; any read of them from another class initializes this class
     * first, and none of them may be a switch case label.
     */
    public final static int abc_btn_borderless_material;
    public final static int abc_btn_check_material;
    public final static int abc_btn_check_material_anim;
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230745;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230746;
    /**
     * abc_btn_colored_material through abc_btn_radio_material_anim are four blank finals numbered
     * 2131230747 to 2131230750, between abc_btn_check_to_on_mtrl_015 (2131230746) and
     * abc_btn_radio_to_on_mtrl_000 (2131230751).
     */
    public final static int abc_btn_colored_material;
    public final static int abc_btn_default_mtrl_shape;
    public final static int abc_btn_radio_material;
    public final static int abc_btn_radio_material_anim;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230751;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230752;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230753;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230754;
    /**
     * Three consecutive blank finals, 2131230755 to 2131230757, between
     * abc_btn_switch_to_on_mtrl_00012 (2131230754) and abc_control_background_material
     * (2131230758).
     */
    public final static int abc_cab_background_internal_bg;
    public final static int abc_cab_background_top_material;
    public final static int abc_cab_background_top_mtrl_alpha;
    public final static int abc_control_background_material = 2131230758;
    /**
     * These two take 2131230759 and 2131230760, so abc_ic_ab_back_material at 2131230761 follows
     * them directly.
     */
    public final static int abc_dialog_material_background;
    public final static int abc_edit_text_material;
    public final static int abc_ic_ab_back_material = 2131230761;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230762;
    public final static int abc_ic_clear_material = 2131230763;
    /**
     * Single blank final at 2131230764, between abc_ic_clear_material (2131230763) and
     * abc_ic_go_search_api_material (2131230765); the menu fields below alternate the same way,
     * taking 2131230766, 2131230767 and 2131230769 to 2131230771 around the declared 2131230768.
     */
    public final static int abc_ic_commit_search_api_mtrl_alpha;
    public final static int abc_ic_go_search_api_material = 2131230765;
    public final static int abc_ic_menu_copy_mtrl_am_alpha;
    public final static int abc_ic_menu_cut_mtrl_alpha;
    public final static int abc_ic_menu_overflow_material = 2131230768;
    public final static int abc_ic_menu_paste_mtrl_am_alpha;
    public final static int abc_ic_menu_selectall_mtrl_alpha;
    public final static int abc_ic_menu_share_mtrl_alpha;
    public final static int abc_ic_search_api_material = 2131230772;
    public final static int abc_ic_star_black_16dp = 2131230773;
    public final static int abc_ic_star_black_36dp = 2131230774;
    public final static int abc_ic_star_black_48dp = 2131230775;
    public final static int abc_ic_star_half_black_16dp = 2131230776;
    public final static int abc_ic_star_half_black_36dp = 2131230777;
    public final static int abc_ic_star_half_black_48dp = 2131230778;
    public final static int abc_ic_voice_search_api_material = 2131230779;
    public final static int abc_item_background_holo_dark = 2131230780;
    public final static int abc_item_background_holo_light = 2131230781;
    public final static int abc_list_divider_material = 2131230782;
    /**
     * The only blank final inside the declared stretch from 2131230772 to 2131230793; its
     * 2131230783 lies between abc_list_divider_material and abc_list_focused_holo.
     */
    public final static int abc_list_divider_mtrl_alpha;
    public final static int abc_list_focused_holo = 2131230784;
    public final static int abc_list_longpressed_holo = 2131230785;
    public final static int abc_list_pressed_holo_dark = 2131230786;
    public final static int abc_list_pressed_holo_light = 2131230787;
    public final static int abc_list_selector_background_transition_holo_dark = 2131230788;
    public final static int abc_list_selector_background_transition_holo_light = 2131230789;
    public final static int abc_list_selector_disabled_holo_dark = 2131230790;
    public final static int abc_list_selector_disabled_holo_light = 2131230791;
    public final static int abc_list_selector_holo_dark = 2131230792;
    public final static int abc_list_selector_holo_light = 2131230793;
    /**
     * Five blank finals in a row, 2131230794 to 2131230798, before declared values resume at
     * 2131230799 with abc_scrubber_control_off_mtrl_alpha.
     */
    public final static int abc_menu_hardkey_panel_mtrl_mult;
    public final static int abc_popup_background_mtrl_mult;
    public final static int abc_ratingbar_indicator_material;
    public final static int abc_ratingbar_material;
    public final static int abc_ratingbar_small_material;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230799;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230800;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230801;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131230802;
    public final static int abc_scrubber_track_mtrl_alpha = 2131230803;
    /**
     * From here the static block supplies 2131230804 to 2131230811 for eight blank finals, then
     * abc_tab_indicator_mtrl_alpha is declared directly at 2131230812, so changing its number
     * needs no static-block edit while changing its neighbours' numbers does.
     */
    public final static int abc_seekbar_thumb_material;
    public final static int abc_seekbar_tick_mark_material;
    public final static int abc_seekbar_track_material;
    public final static int abc_spinner_mtrl_am_alpha;
    public final static int abc_spinner_textfield_background_material;
    public final static int abc_switch_thumb_material;
    public final static int abc_switch_track_mtrl_alpha;
    public final static int abc_tab_indicator_material;
    public final static int abc_tab_indicator_mtrl_alpha = 2131230812;
    /**
     * The twelve blank finals from abc_text_cursor_material to abc_textfield_search_material take
     * 2131230813 to 2131230824, the last block-assigned run, ending right before abc_vector_test
     * at 2131230825.
     */
    public final static int abc_text_cursor_material;
    public final static int abc_text_select_handle_left_mtrl_dark;
    public final static int abc_text_select_handle_left_mtrl_light;
    public final static int abc_text_select_handle_middle_mtrl_dark;
    public final static int abc_text_select_handle_middle_mtrl_light;
    public final static int abc_text_select_handle_right_mtrl_dark;
    public final static int abc_text_select_handle_right_mtrl_light;
    public final static int abc_textfield_activated_mtrl_alpha;
    public final static int abc_textfield_default_mtrl_alpha;
    public final static int abc_textfield_search_activated_mtrl_alpha;
    public final static int abc_textfield_search_default_mtrl_alpha;
    public final static int abc_textfield_search_material;
    public final static int abc_vector_test = 2131230825;
    /**
     * Jumps from 2131230825 to 2131230828; no field holds 2131230826 or 2131230827, and every
     * field from here on is a compile-time constant.
     */
    public final static int btn_checkbox_checked_mtrl = 2131230828;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230829;
    public final static int btn_checkbox_unchecked_mtrl = 2131230830;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230831;
    public final static int btn_radio_off_mtrl = 2131230832;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131230833;
    public final static int btn_radio_on_mtrl = 2131230834;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131230835;
    /**
     * Another jump, from 2131230835 to 2131230912; the following twelve fields run contiguously to
     * 2131230923.
     */
    public final static int notification_action_background = 2131230912;
    public final static int notification_bg = 2131230913;
    public final static int notification_bg_low = 2131230914;
    public final static int notification_bg_low_normal = 2131230915;
    public final static int notification_bg_low_pressed = 2131230916;
    public final static int notification_bg_normal = 2131230917;
    public final static int notification_bg_normal_pressed = 2131230918;
    public final static int notification_icon_background = 2131230919;
    public final static int notification_template_icon_bg = 2131230920;
    public final static int notification_template_icon_low_bg = 2131230921;
    public final static int notification_tile_bg = 2131230922;
    public final static int notify_panel_notification_icon_bg = 2131230923;
    /**
     * The two highest values in the class, 2131230933 and 2131230934.
     */
    public final static int tooltip_frame_dark = 2131230933;
    public final static int tooltip_frame_light = 2131230934;

    static {
        // Runs once on first initialization of this class, which reading a constant-initialized
        // field from elsewhere does not cause. Java's definite-assignment rules require each blank
        // final above to be set here exactly once; the assignments ascend in declaration order, so
        // a new blank final belongs where its number falls in this sequence.
        abc_ab_share_pack_mtrl_alpha = 2131230740;
        abc_btn_borderless_material = 2131230742;
        abc_btn_check_material = 2131230743;
        abc_btn_check_material_anim = 2131230744;
        abc_btn_colored_material = 2131230747;
        abc_btn_default_mtrl_shape = 2131230748;
        abc_btn_radio_material = 2131230749;
        abc_btn_radio_material_anim = 2131230750;
        abc_cab_background_internal_bg = 2131230755;
        abc_cab_background_top_material = 2131230756;
        abc_cab_background_top_mtrl_alpha = 2131230757;
        abc_dialog_material_background = 2131230759;
        abc_edit_text_material = 2131230760;
        abc_ic_commit_search_api_mtrl_alpha = 2131230764;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230766;
        abc_ic_menu_cut_mtrl_alpha = 2131230767;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230769;
        abc_ic_menu_selectall_mtrl_alpha = 2131230770;
        abc_ic_menu_share_mtrl_alpha = 2131230771;
        abc_list_divider_mtrl_alpha = 2131230783;
        abc_menu_hardkey_panel_mtrl_mult = 2131230794;
        abc_popup_background_mtrl_mult = 2131230795;
        abc_ratingbar_indicator_material = 2131230796;
        abc_ratingbar_material = 2131230797;
        abc_ratingbar_small_material = 2131230798;
        abc_seekbar_thumb_material = 2131230804;
        abc_seekbar_tick_mark_material = 2131230805;
        abc_seekbar_track_material = 2131230806;
        abc_spinner_mtrl_am_alpha = 2131230807;
        abc_spinner_textfield_background_material = 2131230808;
        abc_switch_thumb_material = 2131230809;
        abc_switch_track_mtrl_alpha = 2131230810;
        abc_tab_indicator_material = 2131230811;
        abc_text_cursor_material = 2131230813;
        abc_text_select_handle_left_mtrl_dark = 2131230814;
        abc_text_select_handle_left_mtrl_light = 2131230815;
        abc_text_select_handle_middle_mtrl_dark = 2131230816;
        abc_text_select_handle_middle_mtrl_light = 2131230817;
        abc_text_select_handle_right_mtrl_dark = 2131230818;
        abc_text_select_handle_right_mtrl_light = 2131230819;
        abc_textfield_activated_mtrl_alpha = 2131230820;
        abc_textfield_default_mtrl_alpha = 2131230821;
        abc_textfield_search_activated_mtrl_alpha = 2131230822;
        abc_textfield_search_default_mtrl_alpha = 2131230823;
        abc_textfield_search_material = 2131230824;
    }
}
