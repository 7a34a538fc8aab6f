package com.SolreVia.CandyCounterLITE;

public final class R {
    public static final class array {
        public static final int lengthTypes=0x7f050001;
        public static final int volumeTypes=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int backrepeat=0x7f020000;
        public static final int backrepeat_woodpanel=0x7f020001;
        public static final int black_length_button=0x7f020002;
        public static final int black_volume_button=0x7f020003;
        public static final int blank=0x7f020004;
        public static final int calculate=0x7f020005;
        public static final int candy_corn=0x7f020006;
        public static final int candycorn_web=0x7f020007;
        public static final int candypumpkin_single=0x7f020008;
        public static final int caramel_single=0x7f020009;
        public static final int caramelsquares_web=0x7f02000a;
        public static final int cm_button=0x7f02000b;
        public static final int creditcard_button=0x7f02000c;
        public static final int cups_button=0x7f02000d;
        public static final int custom_start_button=0x7f02000e;
        public static final int cylinder_2=0x7f02000f;
        public static final int cylinderjarstats=0x7f020010;
        public static final int fishbowl=0x7f020011;
        public static final int fishbowlround=0x7f020012;
        public static final int fishbowlroundstats_1g=0x7f020013;
        public static final int fishbowlroundstats_1halfg=0x7f020014;
        public static final int fishbowlroundstats_3g=0x7f020015;
        public static final int fishbowlstats=0x7f020016;
        public static final int fixed_results=0x7f020017;
        public static final int flatfishbowlstats=0x7f020018;
        public static final int flatfishbowlstats_1g=0x7f020019;
        public static final int flatfishbowlstats_2g=0x7f02001a;
        public static final int flatfishbowlstats_2halfg=0x7f02001b;
        public static final int gallon_button=0x7f02001c;
        public static final int gumball_large_single=0x7f02001d;
        public static final int gumball_small_group=0x7f02001e;
        public static final int hearts_lite=0x7f02001f;
        public static final int hearts_web=0x7f020020;
        public static final int height=0x7f020021;
        public static final int hexagon=0x7f020022;
        public static final int hexjarstats=0x7f020023;
        public static final int hexjarstats_large=0x7f020024;
        public static final int hexjarstats_medium=0x7f020025;
        public static final int hexjarstats_small=0x7f020026;
        public static final int horizontal_line=0x7f020027;
        public static final int icon_lite=0x7f020028;
        public static final int inch_button=0x7f020029;
        public static final int jellybelly=0x7f02002a;
        public static final int jellybelly_lite=0x7f02002b;
        public static final int jolly_single=0x7f02002c;
        public static final int jollyrancher=0x7f02002d;
        public static final int jollyrancher_lite=0x7f02002e;
        public static final int kiss_single=0x7f02002f;
        public static final int kisses=0x7f020030;
        public static final int kisses_lite=0x7f020031;
        public static final int left_title=0x7f020032;
        public static final int liters_button=0x7f020033;
        public static final int logo=0x7f020034;
        public static final int lrgumballs_lite=0x7f020035;
        public static final int lrgumballs_web=0x7f020036;
        public static final int masonjar_16oz=0x7f020037;
        public static final int masonjar_32oz=0x7f020038;
        public static final int masonjar_8oz=0x7f020039;
        public static final int masonjarstats16=0x7f02003a;
        public static final int masonjarstats32=0x7f02003b;
        public static final int masonjarstats8=0x7f02003c;
        public static final int measurelines=0x7f02003d;
        public static final int metalshelf=0x7f02003e;
        public static final int middle=0x7f02003f;
        public static final int middle2=0x7f020040;
        public static final int mm_single=0x7f020041;
        public static final int mm_web=0x7f020042;
        public static final int mms=0x7f020043;
        public static final int notepadlist=0x7f020044;
        public static final int ounces_button=0x7f020045;
        public static final int peanutmm_single=0x7f020046;
        public static final int peanutmm_web=0x7f020047;
        public static final int pennies=0x7f020048;
        public static final int pennies_lite=0x7f020049;
        public static final int penny_single=0x7f02004a;
        public static final int pumpkins_web=0x7f02004b;
        public static final int quart_button=0x7f02004c;
        public static final int questionmark_web=0x7f02004d;
        public static final int quit_button=0x7f02004e;
        public static final int results_text=0x7f02004f;
        public static final int right_title=0x7f020050;
        public static final int shelf_panel=0x7f020051;
        public static final int skittles_lite=0x7f020052;
        public static final int skittles_web=0x7f020053;
        public static final int smgumball_lite=0x7f020054;
        public static final int smgumball_web=0x7f020055;
        public static final int spotlight_yellow=0x7f020056;
        public static final int squarejar=0x7f020057;
        public static final int squarejarstats=0x7f020058;
        public static final int start=0x7f020059;
        public static final int title_topcenter=0x7f02005a;
        public static final int tootsieroll_single=0x7f02005b;
        public static final int tootsieroll_web=0x7f02005c;
        public static final int totalvol=0x7f02005d;
        public static final int vertical_line=0x7f02005e;
        public static final int volume_text_web=0x7f02005f;
        public static final int width=0x7f020060;
        public static final int wood_panel=0x7f020061;
    }
    public static final class id {
        public static final int done=0x7f07000c;
        public static final int finishbutton=0x7f07000f;
        public static final int gridView1=0x7f07000d;
        public static final int jarVolumeButton=0x7f07000b;
        public static final int jarVolumeEditText=0x7f07000a;
        public static final int jarheightEditText=0x7f070002;
        public static final int jarheightTitle=0x7f070006;
        public static final int jarwidthEditText=0x7f070003;
        public static final int jarwidthTitle=0x7f070007;
        public static final int length=0x7f070004;
        public static final int menuAbout=0x7f070014;
        public static final int menuFAQs=0x7f070013;
        public static final int menuInstructions=0x7f070012;
        public static final int results=0x7f07000e;
        public static final int selectedJarType=0x7f070000;
        public static final int startbutton=0x7f070011;
        public static final int startbutton_text=0x7f070010;
        public static final int tableLayout1=0x7f070005;
        public static final int tableRow1=0x7f070001;
        public static final int tableRow2=0x7f070009;
        public static final int totalvolumeTitle=0x7f070008;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int adjustjar=0x7f030001;
        public static final int faqs=0x7f030002;
        public static final int gridmain=0x7f030003;
        public static final int instructions=0x7f030004;
        public static final int main=0x7f030005;
        public static final int results=0x7f030006;
        public static final int start=0x7f030007;
    }
    public static final class menu {
        public static final int cje_main_menu=0x7f060000;
    }
    public static final class string {
        public static final int about=0x7f040008;
        public static final int app_name=0x7f040000;
        public static final int lengthMeasurement=0x7f040002;
        public static final int lengthType=0x7f040003;
        public static final int menu_item_1=0x7f040005;
        public static final int menu_item_2=0x7f040006;
        public static final int menu_item_3=0x7f040007;
        public static final int unknown=0x7f040004;
        public static final int volumeMeasurement=0x7f040001;
    }
}
