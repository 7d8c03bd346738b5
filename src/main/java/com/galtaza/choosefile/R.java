package com.galtaza.choosefile;

public final class R {
  private R() {}

  public static final class anim {
    public static final int close_exit = 2130771994;

    public static final int open_enter = 2130772017;

    private anim() {}
  }

  public static final class color {
    public static final int choose_file_app_blue = 2131099732;

    public static final int choose_file_black = 2131099733;

    public static final int choose_file_white = 2131099734;

    private color() {}
  }

  public static final class drawable {
    public static final int cf_back = 2131230838;

    public static final int cf_back_to_parent = 2131230839;

    public static final int cf_next = 2131230840;

    public static final int file_audio = 2131230855;

    public static final int file_excel = 2131230856;

    public static final int file_folder = 2131230857;

    public static final int file_image = 2131230858;

    public static final int file_pdf = 2131230859;

    public static final int file_ppt = 2131230860;

    public static final int file_text = 2131230861;

    public static final int file_unknown = 2131230862;

    public static final int file_video = 2131230863;

    private drawable() {}
  }

  public static final class id {
    public static final int iv_back = 2131296981;

    public static final int iv_file_icon = 2131297015;

    public static final int iv_path_segment = 2131297050;

    public static final int ll_root = 2131297245;

    public static final int nav_box = 2131297381;

    public static final int rv_files = 2131297824;

    public static final int rv_nav = 2131297839;

    public static final int swipe_refresh = 2131297965;

    public static final int title_bar = 2131298022;

    public static final int tv_file_date = 2131298527;

    public static final int tv_file_name = 2131298528;

    public static final int tv_file_size = 2131298529;

    public static final int tv_root = 2131299171;

    public static final int tv_title = 2131299428;

    private id() {}
  }

  public static final class layout {
    public static final int activity_choose_file = 2131492979;

    public static final int item_choose_file_nav = 2131493342;

    public static final int item_file_list = 2131493377;

    private layout() {}
  }

  public static final class style {
    public static final int AppTheme = 2131886094;

    public static final int My_AnimationActivity = 2131886341;

    private style() {}
  }

  public static final class xml {
    public static final int choose_file_paths = 2132017152;

    private xml() {}
  }
}
