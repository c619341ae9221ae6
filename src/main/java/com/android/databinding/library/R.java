package com.android.databinding.library;

public final class R {
  private R() {}

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2130968576;
  }

  public static final class attr {
    private attr() {}

    public static final int font = 2130903167;

    public static final int fontProviderAuthority = 2130903169;

    public static final int fontProviderCerts = 2130903170;

    public static final int fontProviderFetchStrategy = 2130903171;

    public static final int fontProviderFetchTimeout = 2130903172;

    public static final int fontProviderPackage = 2130903173;

    public static final int fontProviderQuery = 2130903174;

    public static final int fontStyle = 2130903175;

    public static final int fontWeight = 2130903177;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131034182;

    public static final int notification_icon_bg_color = 2131034183;

    public static final int ripple_material_light = 2131034195;

    public static final int secondary_text_default_material_light = 2131034197;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131100383;

    public static final int compat_button_inset_vertical_material = 2131100384;

    public static final int compat_button_padding_horizontal_material = 2131100385;

    public static final int compat_button_padding_vertical_material = 2131100386;

    public static final int compat_control_corner_material = 2131100387;

    public static final int notification_action_icon_size = 2131100405;

    public static final int notification_action_text_size = 2131100406;

    public static final int notification_big_circle_margin = 2131100407;

    public static final int notification_content_margin_start = 2131100408;

    public static final int notification_large_icon_height = 2131100409;

    public static final int notification_large_icon_width = 2131100410;

    public static final int notification_main_column_padding_top = 2131100411;

    public static final int notification_media_narrow_margin = 2131100412;

    public static final int notification_right_icon_size = 2131100413;

    public static final int notification_right_side_padding_top = 2131100414;

    public static final int notification_small_icon_background_padding = 2131100415;

    public static final int notification_small_icon_size_as_large = 2131100416;

    public static final int notification_subtext_size = 2131100417;

    public static final int notification_top_pad = 2131100418;

    public static final int notification_top_pad_large_text = 2131100419;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131165293;

    public static final int notification_bg = 2131165294;

    public static final int notification_bg_low = 2131165295;

    public static final int notification_bg_low_normal = 2131165296;

    public static final int notification_bg_low_pressed = 2131165297;

    public static final int notification_bg_normal = 2131165298;

    public static final int notification_bg_normal_pressed = 2131165299;

    public static final int notification_icon_background = 2131165300;

    public static final int notification_template_icon_bg = 2131165301;

    public static final int notification_template_icon_low_bg = 2131165302;

    public static final int notification_tile_bg = 2131165303;

    public static final int notify_panel_notification_icon_bg = 2131165304;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 2131230734;

    public static final int action_divider = 2131230736;

    public static final int action_image = 2131230737;

    public static final int action_text = 2131230743;

    public static final int actions = 2131230744;

    public static final int async = 2131230754;

    public static final int blocking = 2131230757;

    public static final int chronometer = 2131230766;

    public static final int dataBinding;

    public static final int forever = 2131230796;

    public static final int icon = 2131230806;

    public static final int icon_group = 2131230807;

    public static final int info = 2131230810;

    public static final int italic = 2131230811;

    public static final int line1 = 2131230849;

    public static final int line3 = 2131230850;

    public static final int normal = 2131230860;

    public static final int notification_background = 2131230862;

    public static final int notification_main_column = 2131230863;

    public static final int notification_main_column_container = 2131230864;

    public static final int right_icon = 2131230883;

    public static final int right_side = 2131230884;

    public static final int text = 2131230927;

    public static final int text2 = 2131230928;

    public static final int time = 2131230933;

    public static final int title = 2131230934;

    static {
      dataBinding = 2131230780;
    }
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131296261;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131361833;

    public static final int notification_action_tombstone = 2131361834;

    public static final int notification_template_custom_big = 2131361841;

    public static final int notification_template_icon_group = 2131361842;

    public static final int notification_template_part_chronometer = 2131361846;

    public static final int notification_template_part_time = 2131361847;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2131492965;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131558641;

    public static final int TextAppearance_Compat_Notification_Info = 2131558642;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131558644;

    public static final int TextAppearance_Compat_Notification_Time = 2131558647;

    public static final int TextAppearance_Compat_Notification_Title = 2131558649;

    public static final int Widget_Compat_NotificationActionContainer = 2131558755;

    public static final int Widget_Compat_NotificationActionText = 2131558756;
  }

  public static final class styleable {
    private styleable() {}

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    /**
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <thead>
     * <tr><th>Attribute</th><th>Description</th></tr>
     * </thead>
     * <tr><td><code>{@link #FontFamily_fontProviderAuthority fontProviderAuthority}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderCerts fontProviderCerts}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderFetchStrategy fontProviderFetchStrategy}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderFetchTimeout fontProviderFetchTimeout}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderPackage fontProviderPackage}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderQuery fontProviderQuery}</code></td><td></td></tr>
     * </table>
     * @see #FontFamily_fontProviderAuthority
     * @see #FontFamily_fontProviderCerts
     * @see #FontFamily_fontProviderFetchStrategy
     * @see #FontFamily_fontProviderFetchTimeout
     * @see #FontFamily_fontProviderPackage
     * @see #FontFamily_fontProviderQuery
     */
    public static final int[] FontFamily = {
      2130903169,
      2130903170,
      2130903171,
      2130903172,
      2130903173,
      2130903174
    };

    /**
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <thead>
     * <tr><th>Attribute</th><th>Description</th></tr>
     * </thead>
     * <tr><td><code>{@link #FontFamilyFont_android_font android:font}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_android_fontStyle android:fontStyle}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_android_fontVariationSettings android:fontVariationSettings}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_android_fontWeight android:fontWeight}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_android_ttcIndex android:ttcIndex}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_font font}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_fontStyle fontStyle}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_fontVariationSettings fontVariationSettings}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_fontWeight fontWeight}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_ttcIndex ttcIndex}</code></td><td></td></tr>
     * </table>
     * @see #FontFamilyFont_android_font
     * @see #FontFamilyFont_android_fontStyle
     * @see #FontFamilyFont_android_fontVariationSettings
     * @see #FontFamilyFont_android_fontWeight
     * @see #FontFamilyFont_android_ttcIndex
     * @see #FontFamilyFont_font
     * @see #FontFamilyFont_fontStyle
     * @see #FontFamilyFont_fontVariationSettings
     * @see #FontFamilyFont_fontWeight
     * @see #FontFamilyFont_ttcIndex
     */
    public static final int[] FontFamilyFont = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130903167,
      2130903175,
      2130903176,
      2130903177,
      2130903349
    };
  }
}
