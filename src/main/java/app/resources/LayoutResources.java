/*
 * Keeps layout identifiers as named int constants, from 2131558416 to 2131558737. Names are in
 * alphabetical order with strictly rising values, so no two fields share a number. Like the
 * drawable class it holds only fields, so there is no state to manage and no call order to follow.
 */
package app.resources;

/**
 * Class representing the R.layout class.
 */
public final class LayoutResources {

    /**
     * The first 28 fields run one apart, from 2131558416 here to 2131558443 at abc_tooltip; as
     * compile-time constants, their numbers are copied into any class that reads them.
     */
    public static final int abc_action_bar_title_item = 2131558416;
    public static final int abc_action_bar_up_container = 2131558417;
    public static final int abc_action_menu_item_layout = 2131558418;
    public static final int abc_action_menu_layout = 2131558419;
    public static final int abc_action_mode_bar = 2131558420;
    public static final int abc_action_mode_close_item_material = 2131558421;
    public static final int abc_activity_chooser_view = 2131558422;
    public static final int abc_activity_chooser_view_list_item = 2131558423;
    public static final int abc_alert_dialog_button_bar_material = 2131558424;
    public static final int abc_alert_dialog_material = 2131558425;
    public static final int abc_alert_dialog_title_material = 2131558426;
    public static final int abc_cascading_menu_item_layout = 2131558427;
    public static final int abc_dialog_title_material = 2131558428;
    public static final int abc_expanded_menu_layout = 2131558429;
    public static final int abc_list_menu_item_checkbox = 2131558430;
    public static final int abc_list_menu_item_icon = 2131558431;
    public static final int abc_list_menu_item_layout = 2131558432;
    public static final int abc_list_menu_item_radio = 2131558433;
    public static final int abc_popup_menu_header_item_layout = 2131558434;
    public static final int abc_popup_menu_item_layout = 2131558435;
    public static final int abc_screen_content_include = 2131558436;
    public static final int abc_screen_simple = 2131558437;
    public static final int abc_screen_simple_overlay_action_mode = 2131558438;
    public static final int abc_screen_toolbar = 2131558439;
    public static final int abc_search_dropdown_item_icons_2line = 2131558440;
    public static final int abc_search_view = 2131558441;
    public static final int abc_select_dialog_material = 2131558442;
    public static final int abc_tooltip = 2131558443;
    /**
     * custom_dialog sits alone at 2131558464, 21 past abc_tooltip, and the next value jumps by 253
     * to 2131558717, so no field's value can be worked out from its neighbour's.
     */
    public static final int custom_dialog = 2131558464;
    public static final int notification_action = 2131558717;
    public static final int notification_action_tombstone = 2131558718;
    /**
     * Values skip again, from 2131558718 to 2131558725 here, then from 2131558726 to 2131558730
     * and from 2131558734 to 2131558737 further down.
     */
    public static final int notification_template_custom_big = 2131558725;
    public static final int notification_template_icon_group = 2131558726;
    public static final int notification_template_part_chronometer = 2131558730;
    public static final int notification_template_part_time = 2131558731;
    public static final int select_dialog_item_material = 2131558732;
    public static final int select_dialog_multichoice_material = 2131558733;
    public static final int select_dialog_singlechoice_material = 2131558734;
    public static final int support_simple_spinner_dropdown_item = 2131558737;
}
