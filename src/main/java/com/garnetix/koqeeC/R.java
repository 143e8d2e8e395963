package com.garnetix.koqeeC;

public final class R {
	public static final class anim {
		public static final int anim = 0x7f040000;
		public static final int anim_enter = 0x7f040001;
		public static final int anim_exit = 0x7f040002;
		public static final int back_enter = 0x7f040003;
		public static final int back_exit = 0x7f040004;
		public static final int carnival_obanim_in = 0x7f040005;
		public static final int carnival_obanim_out = 0x7f040006;
		public static final int circle_obanim_in = 0x7f040007;
		public static final int circle_obanim_out = 0x7f040008;
		public static final int club_obanim_in = 0x7f040009;
		public static final int club_obanim_out = 0x7f04000a;
		public static final int cycle_7 = 0x7f04000b;
		public static final int fade_in = 0x7f04000c;
		public static final int fade_out = 0x7f04000d;
		public static final int myclub_obanim_in = 0x7f04000e;
		public static final int myclub_obanim_out = 0x7f04000f;
		public static final int notice = 0x7f040010;
		public static final int order_obanim_in = 0x7f040011;
		public static final int order_obanim_out = 0x7f040012;
		public static final int peakedness_obanim_in = 0x7f040013;
		public static final int peakedness_obanim_out = 0x7f040014;
		public static final int personal_obanim_in = 0x7f040015;
		public static final int personal_obanim_out = 0x7f040016;
		public static final int play_obanim_in = 0x7f040017;
		public static final int play_obanim_out = 0x7f040018;
		public static final int pop_in = 0x7f040019;
		public static final int pop_out = 0x7f04001a;
		public static final int push_left_in = 0x7f04001b;
		public static final int push_left_out = 0x7f04001c;
		public static final int push_right_in = 0x7f04001d;
		public static final int push_right_out = 0x7f04001e;
		public static final int shake = 0x7f04001f;
	}
	public static final class array {
		public static final int Cour_Detail_timelist=0x7f05002a;
		public static final int age=0x7f050013;
		public static final int bloodtype=0x7f050009;
		public static final int chronicle=0x7f050019;
		public static final int constellation=0x7f05000a;
		public static final int date=0x7f05001b;
		public static final int days_28=0x7f050002;
		public static final int days_29=0x7f050003;
		public static final int days_30=0x7f050004;
		public static final int days_31=0x7f050005;
		public static final int detail_gymnasiun=0x7f05001e;
		public static final int district=0x7f05001d;
		public static final int gymnasium=0x7f05001f;
		public static final int like=0x7f050015;
		public static final int months=0x7f050001;
		public static final int mytrain_club=0x7f050018;
		public static final int pay=0x7f05000e;
		public static final int paytype=0x7f05000f;
		public static final int persinal=0x7f05000b;
		public static final int pop_address=0x7f050025;
		public static final int pop_habit=0x7f050026;
		public static final int pop_object=0x7f050028;
		public static final int pop_sex=0x7f050029;
		public static final int pop_train=0x7f050027;
		public static final int practicetime=0x7f05000c;
		public static final int region=0x7f05001c;
		public static final int repeat=0x7f050010;
		public static final int repeatnum=0x7f05000d;
		public static final int sex=0x7f050012;
		public static final int stadium=0x7f050006;
		public static final int style=0x7f050016;
		public static final int time=0x7f05001a;
		public static final int trail_content=0x7f050021;
		public static final int trail_name=0x7f050020;
		public static final int trail_type=0x7f050022;
		public static final int train_club=0x7f050017;
		public static final int train_cricle=0x7f050023;
		public static final int train_peakedness=0x7f050024;
		public static final int trainer_level=0x7f050008;
		public static final int trainer_name=0x7f050007;
		public static final int week=0x7f050011;
		public static final int years=0x7f050000;
		public static final int year=0x7f050014;
	}
	public static final class attr {
		public static final int animationDuration=0x7f01001d;
		public static final int border_color=0x7f010016;
		public static final int border_width=0x7f010015;
		public static final int columnGap=0x7f010006;
		public static final int contentLayout=0x7f010018;
		public static final int dayBackgroundColor=0x7f01000a;
		public static final int dayNameLength=0x7f010012;
		public static final int duration=0x7f010019;
		public static final int entries=0x7f01001a;
		public static final int eventMarginVertical=0x7f010014;
		public static final int eventPadding=0x7f010010;
		public static final int eventTextColor=0x7f01000f;
		public static final int eventTextSize=0x7f010003;
		public static final int firstDayOfWeek=0x7f010000;
		public static final int galleryStyle=0x7f01001c;
		public static final int gravity=0x7f01001b;
		public static final int headerColumnBackground=0x7f010011;
		public static final int headerColumnPadding=0x7f010004;
		public static final int headerColumnTextColor=0x7f010007;
		public static final int headerLayout=0x7f010017;
		public static final int headerRowBackgroundColor=0x7f010009;
		public static final int headerRowPadding=0x7f010005;
		public static final int hourHeight=0x7f010001;
		public static final int hourSeparatorColor=0x7f01000b;
		public static final int hourSeparatorHeight=0x7f01000e;
		public static final int noOfVisibleDays=0x7f010008;
		public static final int overlappingEventGap=0x7f010013;
		public static final int spacing=0x7f01001e;
		public static final int textSize=0x7f010002;
		public static final int todayBackgroundColor=0x7f01000c;
		public static final int todayHeaderTextColor=0x7f01000d;
		public static final int unselectedAlpha=0x7f01001f;
	}
	public static final class color {
		public static final int PeakednessBg=0x7f07001d;
		public static final int Theme_blue=0x7f070013;
		public static final int Theme_green=0x7f070010;
		public static final int Theme_grey=0x7f070017;
		public static final int Theme_nullsign=0x7f07001c;
		public static final int Theme_syllSuccessCre_BottomMoney=0x7f070019;
		public static final int Theme_syllSuccessCre_grey=0x7f070012;
		public static final int Theme_syllSuccessCre_paybg=0x7f070011;
		public static final int Theme_syllSuccessCre_paystroke=0x7f070015;
		public static final int Theme_textGrey=0x7f07001a;
		public static final int Theme_textGrey2=0x7f07001b;
		public static final int advice_bar_text=0x7f070064;
		public static final int advice_fragment_btn_end=0x7f070066;
		public static final int advice_fragment_btn_star=0x7f070065;
		public static final int advice_fragment_btnsoild=0x7f070067;
		public static final int approveorderdate=0x7f07000f;
		public static final int approveorderitem=0x7f07000d;
		public static final int approveorderstategblue=0x7f07001f;
		public static final int approveorderstategred=0x7f070020;
		public static final int approveorderstategrey=0x7f07001e;
		public static final int approveordertext=0x7f07000e;
		public static final int azury=0x7f07000c;
		public static final int backgroundcolor=0x7f070007;
		public static final int bg_color=0x7f070022;
		public static final int black=0x7f07002b;
		public static final int blue_text=0x7f070014;
		public static final int bug=0x7f070008;
		public static final int bug_btton=0x7f070037;
		public static final int bule=0x7f070021;
		public static final int bule2=0x7f070068;
		public static final int bule_pess=0x7f07004f;
		public static final int config_btcolor=0x7f07006b;
		public static final int course_bottmeline_grey=0x7f07005e;
		public static final int course_datebg_green=0x7f07005f;
		public static final int course_deletebtn_stroke=0x7f070060;
		public static final int course_mainpage_blue=0x7f07005c;
		public static final int course_mainpage_green=0x7f07005d;
		public static final int course_mainpage_yellow=0x7f07005b;
		public static final int course_timetext_blue=0x7f070063;
		public static final int darkblue=0x7f070023;
		public static final int default_img=0x7f07004a;
		public static final int detail_table=0x7f070033;
		public static final int detail_tablewire=0x7f070034;
		public static final int detail_tv=0x7f070031;
		public static final int detail_tvwire=0x7f070032;
		public static final int detail_wire=0x7f070030;
		public static final int dialog_onprss=0x7f07004e;
		public static final int dialog_prss=0x7f07004d;
		public static final int dialog_text=0x7f07006c;
		public static final int error_tvcolor=0x7f070051;
		public static final int french_grey=0x7f070025;
		public static final int green_Syllabus_Gridview_line=0x7f07005a;
		public static final int green_comment=0x7f070059;
		public static final int grey=0x7f07000b;
		public static final int grey_text=0x7f070018;
		public static final int guide_tvcolor=0x7f070050;
		public static final int gymnasium_textcolor=0x7f07006d;
		public static final int hei=0x7f070000;
		public static final int homepager_backgroundcolor=0x7f070006;
		public static final int hui=0x7f07002c;
		public static final int hui1=0x7f07002d;
		public static final int hui2=0x7f07002e;
		public static final int hui3=0x7f07002f;
		public static final int hui4=0x7f07006a;
		public static final int hui5=0x7f070016;
		public static final int huif=0x7f070069;
		public static final int leave_bg_color1=0x7f070058;
		public static final int lightorange=0x7f070036;
		public static final int login_btcolor=0x7f07006e;
		public static final int login_code=0x7f070052;
		public static final int lucency_white=0x7f070004;
		public static final int mien_delete_btnbg=0x7f070053;
		public static final int mien_rb_textcolor=0x7f07006f;
		public static final int mytrain_price=0x7f070047;
		public static final int nav_radiocolor=0x7f070046;
		public static final int nav_textcolor=0x7f070070;
		public static final int order_textcolor=0x7f070035;
		public static final int pay_order_tv=0x7f070054;
		public static final int pay_order_xian=0x7f070056;
		public static final int pay_result_tv=0x7f070055;
		public static final int paytypecolor=0x7f070062;
		public static final int persinal_text=0x7f07004c;
		public static final int person_center=0x7f070057;
		public static final int personal_tvpoprb=0x7f070071;
		public static final int play_color=0x7f070026;
		public static final int play_datetext=0x7f070029;
		public static final int play_textcolor=0x7f070027;
		public static final int play_wriet=0x7f070028;
		public static final int pop_date_bule=0x7f07003a;
		public static final int rangebar=0x7f070039;
		public static final int rangebar_no=0x7f070038;
		public static final int rbtext_color=0x7f070072;
		public static final int result_bg=0x7f070073;
		public static final int sliding_advertisingcolor=0x7f070005;
		public static final int studentleavebg1=0x7f070009;
		public static final int studentleavebg2=0x7f07000a;
		public static final int touming=0x7f070001;
		public static final int train_bg=0x7f07003b;
		public static final int train_club_navtvcolor=0x7f070074;
		public static final int train_data_stat=0x7f070045;
		public static final int train_date=0x7f070040;
		public static final int train_frament_tvcolor=0x7f07003e;
		public static final int train_nav_textcolor=0x7f070075;
		public static final int train_pcbg=0x7f070041;
		public static final int train_pcbuttom=0x7f070042;
		public static final int train_pcsocial_tvcancel=0x7f070043;
		public static final int train_red=0x7f07003c;
		public static final int train_syllabus_bg=0x7f070044;
		public static final int train_text_color=0x7f07003d;
		public static final int train_title=0x7f07003f;
		public static final int trainer_level=0x7f07004b;
		public static final int trainer_syllabus_textcolor=0x7f070076;
		public static final int trainer_sys_fen=0x7f070048;
		public static final int trainer_sys_lv=0x7f070049;
		public static final int transparent=0x7f070061;
		public static final int wheel=0x7f070077;
		public static final int white=0x7f070002;
		public static final int white_grey=0x7f070003;
		public static final int whitelight=0x7f070024;
		public static final int write=0x7f07002a;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f080000;
		public static final int activity_vertical_margin=0x7f080001;
		public static final int distance0=0x7f080002;
		public static final int distance0_5=0x7f080003;
		public static final int distance1=0x7f080004;
		public static final int distance10=0x7f08000b;
		public static final int distance100=0x7f08002a;
		public static final int distance105=0x7f08002b;
		public static final int distance110=0x7f08002c;
		public static final int distance12=0x7f08000c;
		public static final int distance120=0x7f08002d;
		public static final int distance13=0x7f08000d;
		public static final int distance14=0x7f08000e;
		public static final int distance140=0x7f08002e;
		public static final int distance15=0x7f08000f;
		public static final int distance17=0x7f080011;
		public static final int distance18=0x7f080010;
		public static final int distance2=0x7f080005;
		public static final int distance20=0x7f080012;
		public static final int distance200=0x7f08002f;
		public static final int distance210=0x7f080030;
		public static final int distance22=0x7f080013;
		public static final int distance23=0x7f080014;
		public static final int distance24=0x7f080015;
		public static final int distance25=0x7f080016;
		public static final int distance26=0x7f080017;
		public static final int distance3=0x7f080006;
		public static final int distance30=0x7f080018;
		public static final int distance35=0x7f080019;
		public static final int distance36=0x7f08001a;
		public static final int distance4=0x7f080007;
		public static final int distance40=0x7f08001b;
		public static final int distance43=0x7f08001c;
		public static final int distance45=0x7f08001d;
		public static final int distance48=0x7f08001e;
		public static final int distance5=0x7f080008;
		public static final int distance50=0x7f08001f;
		public static final int distance500=0x7f080031;
		public static final int distance51=0x7f080020;
		public static final int distance52=0x7f080021;
		public static final int distance53=0x7f080022;
		public static final int distance54=0x7f080023;
		public static final int distance55=0x7f080024;
		public static final int distance60=0x7f080025;
		public static final int distance7=0x7f080009;
		public static final int distance70=0x7f080026;
		public static final int distance75=0x7f080027;
		public static final int distance8=0x7f08000a;
		public static final int distance80=0x7f080028;
		public static final int distance90=0x7f080029;
		public static final int text_size10=0x7f080032;
		public static final int text_size11=0x7f080033;
		public static final int text_size12=0x7f080035;
		public static final int text_size13=0x7f080034;
		public static final int text_size14=0x7f080036;
		public static final int text_size15=0x7f080037;
		public static final int text_size16=0x7f080038;
		public static final int text_size17=0x7f080039;
		public static final int text_size18=0x7f08003a;
		public static final int text_size20=0x7f08003b;
		public static final int text_size21=0x7f08003c;
		public static final int text_size22=0x7f08003d;
		public static final int text_size23=0x7f08003e;
		public static final int text_size24=0x7f08003f;
		public static final int text_size25=0x7f080040;
		public static final int text_size30=0x7f080041;
		public static final int text_size32=0x7f080042;
		public static final int text_size33=0x7f080043;
		public static final int text_size35=0x7f080044;
		public static final int text_size56=0x7f080045;
	}
	public static final class drawable {
		public static final int addcur=0x7f020000;
		public static final int addcur_itembg=0x7f020001;
		public static final int addmien=0x7f020002;
		public static final int addmientext=0x7f020003;
		public static final int addstu=0x7f020004;
		public static final int advice_frament_item_bg=0x7f020005;
		public static final int advice_frament_item_bg3=0x7f020006;
		public static final int advice_frament_item_btnbg=0x7f020007;
		public static final int advice_head_relative=0x7f020008;
		public static final int alliance10_1=0x7f020009;
		public static final int alliance10_2=0x7f02000a;
		public static final int alliance10_3=0x7f02000b;
		public static final int alliance10_4=0x7f02000c;
		public static final int alliance11_1=0x7f02000d;
		public static final int alliance11_2=0x7f02000e;
		public static final int alliance1_1=0x7f02000f;
		public static final int alliance1_2=0x7f020010;
		public static final int alliance1_3=0x7f020011;
		public static final int alliance1_4=0x7f020012;
		public static final int alliance2_1=0x7f020013;
		public static final int alliance2_2=0x7f020014;
		public static final int alliance2_3=0x7f020015;
		public static final int alliance2_4=0x7f020016;
		public static final int alliance3_1=0x7f020017;
		public static final int alliance3_2=0x7f020018;
		public static final int alliance3_3=0x7f020019;
		public static final int alliance4_1=0x7f02001a;
		public static final int alliance4_2=0x7f02001b;
		public static final int alliance4_3=0x7f02001c;
		public static final int alliance4_4=0x7f02001d;
		public static final int alliance5_1=0x7f02001e;
		public static final int alliance5_2=0x7f02001f;
		public static final int alliance5_3=0x7f020020;
		public static final int alliance6_1=0x7f020021;
		public static final int alliance6_2=0x7f020022;
		public static final int alliance6_3=0x7f020023;
		public static final int alliance7_1=0x7f020024;
		public static final int alliance7_2=0x7f020025;
		public static final int alliance7_3=0x7f020026;
		public static final int alliance7_4=0x7f020027;
		public static final int alliance7_5=0x7f020028;
		public static final int alliance8_1=0x7f020029;
		public static final int alliance8_2=0x7f02002a;
		public static final int alliance8_3=0x7f02002b;
		public static final int alliance8_4=0x7f02002c;
		public static final int alliance8_5=0x7f02002d;
		public static final int alliance9_1=0x7f02002e;
		public static final int alliance9_2=0x7f02002f;
		public static final int alliance9_3=0x7f020030;
		public static final int alliance_arrow1=0x7f020031;
		public static final int alliance_arrow2=0x7f020032;
		public static final int alliance_arrow3=0x7f020033;
		public static final int alliance_arrow4=0x7f020034;
		public static final int alliance_bg1=0x7f020035;
		public static final int alliance_bg10=0x7f020036;
		public static final int alliance_bg11=0x7f020037;
		public static final int alliance_bg2=0x7f020038;
		public static final int alliance_bg3=0x7f020039;
		public static final int alliance_bg4=0x7f02003a;
		public static final int alliance_bg5=0x7f02003b;
		public static final int alliance_bg6=0x7f02003c;
		public static final int alliance_bg7=0x7f02003d;
		public static final int alliance_bg8=0x7f02003e;
		public static final int alliance_bg9=0x7f02003f;
		public static final int animation=0x7f020040;
		public static final int arrow_black_right=0x7f020041;
		public static final int arrow_listview_refresh=0x7f020042;
		public static final int backicon_white=0x7f020043;
		public static final int balance=0x7f020044;
		public static final int ball=0x7f020045;
		public static final int ball_bg=0x7f020046;
		public static final int bg_transparent=0x7f020047;
		public static final int bg_xingzuo=0x7f020048;
		public static final int bgd_relatly_line=0x7f020049;
		public static final int bill=0x7f02004a;
		public static final int bjjl=0x7f02004b;
		public static final int booking_serachbg=0x7f02004c;
		public static final int booking_serachedittext=0x7f02004d;
		public static final int bt_queding=0x7f02004e;
		public static final int bt_quxiao=0x7f02004f;
		public static final int bt_shanchu=0x7f020050;
		public static final int btn_grey=0x7f020051;
		public static final int btn_orange=0x7f020052;
		public static final int btn_orange_circle=0x7f020053;
		public static final int btn_orange_circle1=0x7f020054;
		public static final int bus_grey=0x7f020055;
		public static final int bus_white=0x7f020056;
		public static final int button_border=0x7f020057;
		public static final int byjl=0x7f020058;
		public static final int career=0x7f020059;
		public static final int changjianwent=0x7f02005a;
		public static final int circle_blue_button=0x7f02005b;
		public static final int circle_message=0x7f02005c;
		public static final int cjjlb_tx2x=0x7f02005d;
		public static final int club_leve1=0x7f02005e;
		public static final int club_leve2=0x7f02005f;
		public static final int club_leve3=0x7f020060;
		public static final int club_leve4=0x7f020061;
		public static final int club_leve5=0x7f020062;
		public static final int club_leve6=0x7f020063;
		public static final int club_leve7=0x7f020064;
		public static final int coachdephon=0x7f020065;
		public static final int coachdetailbg=0x7f020066;
		public static final int complete_btn=0x7f020067;
		public static final int config=0x7f020068;
		public static final int constellfh=0x7f020069;
		public static final int cour_detail_sanjiao=0x7f02006a;
		public static final int cour_detail_sanjiao1=0x7f02006b;
		public static final int course_bg=0x7f02006c;
		public static final int courseitembottom=0x7f02006d;
		public static final int curriculumname=0x7f02006e;
		public static final int custom_radio_btn=0x7f02006f;
		public static final int cy2x=0x7f020070;
		public static final int d2x=0x7f020071;
		public static final int damanguan1=0x7f020072;
		public static final int daxue=0x7f020073;
		public static final int dd2x=0x7f020074;
		public static final int ddgl=0x7f020075;
		public static final int ddsh=0x7f020076;
		public static final int ddsh_qd=0x7f020077;
		public static final int dfb=0x7f020078;
		public static final int dianshu=0x7f020079;
		public static final int dijiangbo=0x7f02007a;
		public static final int dingdan3=0x7f02007b;
		public static final int dingwei=0x7f02007c;
		public static final int djqu_bg=0x7f02007d;
		public static final int djrz=0x7f02007e;
		public static final int djxg2x=0x7f02007f;
		public static final int dl2x=0x7f020080;
		public static final int dl_aj=0x7f020081;
		public static final int dl_dq=0x7f020082;
		public static final int dl_dqerror=0x7f020083;
		public static final int dl_fg=0x7f020084;
		public static final int dl_fgerror=0x7f020085;
		public static final int dl_jlbj=0x7f020086;
		public static final int dl_jlbjserror=0x7f020087;
		public static final int dl_jlbmc=0x7f020088;
		public static final int dl_jlbmcerror=0x7f020089;
		public static final int dl_ma=0x7f02008a;
		public static final int dl_marerror=0x7f02008b;
		public static final int dl_nl=0x7f02008c;
		public static final int dl_nlerror=0x7f02008d;
		public static final int dl_ry=0x7f02008e;
		public static final int dl_ryrror=0x7f02008f;
		public static final int dl_sfz=0x7f020090;
		public static final int dl_sfzerror=0x7f020091;
		public static final int dl_sjh=0x7f020092;
		public static final int dl_sjherror=0x7f020093;
		public static final int dl_xb=0x7f020094;
		public static final int dl_xberror=0x7f020095;
		public static final int dl_xg=0x7f020096;
		public static final int dl_xgerror=0x7f020097;
		public static final int dl_xx=0x7f020098;
		public static final int dl_xxerror=0x7f020099;
		public static final int dl_yqm=0x7f02009a;
		public static final int dl_yqmerror=0x7f02009b;
		public static final int dl_yx=0x7f02009c;
		public static final int dl_yxerror=0x7f02009d;
		public static final int dl_yzm=0x7f02009e;
		public static final int dl_yzmx=0x7f02009f;
		public static final int dl_zsxm=0x7f0200a0;
		public static final int dl_zsxmerror=0x7f0200a1;
		public static final int dlh2x=0x7f0200a2;
		public static final int dlm=0x7f0200a3;
		public static final int dlz2x=0x7f0200a4;
		public static final int dlzc=0x7f0200a5;
		public static final int dot=0x7f0200a6;
		public static final int dot_pess=0x7f0200a7;
		public static final int driving_grey=0x7f0200a8;
		public static final int driving_white=0x7f0200a9;
		public static final int duiks=0x7f0200aa;
		public static final int ed_guanbi=0x7f0200ab;
		public static final int edittext_grey=0x7f0200ac;
		public static final int fh2x=0x7f0200ad;
		public static final int food_rating_bar_coach_select=0x7f0200ae;
		public static final int food_rating_bar_full=0x7f0200af;
		public static final int food_rating_bar_reserveorder=0x7f0200b0;
		public static final int fxj2x=0x7f0200b1;
		public static final int g1x=0x7f0200b2;
		public static final int g2x=0x7f0200b3;
		public static final int g3x=0x7f0200b4;
		public static final int gb=0x7f0200b5;
		public static final int geren_bg=0x7f0200b6;
		public static final int gerens=0x7f0200b7;
		public static final int github_loading_outer=0x7f0200b8;
		public static final int greenback=0x7f0200b9;
		public static final int grzx_bdbw=0x7f0200ba;
		public static final int grzx_bonus=0x7f0200bb;
		public static final int grzx_grsy=0x7f0200bc;
		public static final int grzx_icon=0x7f0200bd;
		public static final int grzx_jf=0x7f0200be;
		public static final int grzx_mrtx=0x7f0200bf;
		public static final int grzx_rz=0x7f0200c0;
		public static final int grzx_sb=0x7f0200c1;
		public static final int grzx_sz=0x7f0200c2;
		public static final int grzx_wdbs=0x7f0200c3;
		public static final int grzx_wddd=0x7f0200c4;
		public static final int grzx_wdjl=0x7f0200c5;
        public static final int   grzx_wdll = 0x7f0200c6;
        public static final int   grzx_wdxx = 0x7f0200c7;
        public static final int   grzx_wdxy = 0x7f0200c8;
        public static final int   grzx_wdzh = 0x7f0200c9;
        public static final int   grzx_wdzy = 0x7f0200ca;
        public static final int   guanbi = 0x7f0200cb;
        public static final int   guangc4 = 0x7f0200cc;
        public static final int   guessing = 0x7f0200cd;
        public static final int   guidekoqee = 0x7f0200ce;
        public static final int   guidekoqee_360 = 0x7f0200cf;
        public static final int   head_circle = 0x7f0200d0;
        public static final int   hjjl = 0x7f0200d1;
        public static final int   homepage_bg = 0x7f0200d2;
        public static final int   hong = 0x7f0200d3;
        public static final int   hp_bg2x = 0x7f0200d4;
        public static final int   hztx = 0x7f0200d5;
        public static final int   hztx2x = 0x7f0200d6;
        public static final int   ic_launcher = 0x7f0200d7;
        public static final int   ic_pulltorefresh_arrow = 0x7f0200d8;
        public static final int   ic_pulltorefresh_arrow_up = 0x7f0200d9;
        public static final int   icon_blue = 0x7f0200da;
        public static final int   icon_data_select = 0x7f0200db;
        public static final int   icon_home = 0x7f0200dc;
        public static final int   icon_my = 0x7f0200dd;
        public static final int   icon_queding_focused = 0x7f0200de;
        public static final int   icon_queding_unfocused = 0x7f0200df;
        public static final int   icon_quxiao_focused = 0x7f0200e0;
        public static final int   icon_quxiao_unfocused = 0x7f0200e1;
        public static final int   icon_search = 0x7f0200e2;
        public static final int   icon_shanchu_focused = 0x7f0200e3;
        public static final int   icon_shanchu_unfocused = 0x7f0200e4;
        public static final int   icon_tuan = 0x7f0200e5;
        public static final int   icon_white = 0x7f0200e6;
        public static final int   image63 = 0x7f0200e7;
        public static final int   img_selecte = 0x7f0200e8;
        public static final int   img_selected = 0x7f0200e9;
        public static final int   ispay_no = 0x7f0200ea;
        public static final int   ispay_yes = 0x7f0200eb;
        public static final int   item_honor = 0x7f0200ec;
        public static final int   jbrz = 0x7f0200ed;
        public static final int   jgx2x = 0x7f0200ee;
        public static final int   jiantou_image0 = 0x7f0200ef;
        public static final int   jiantou_image2 = 0x7f0200f0;
        public static final int   jiantou_image3 = 0x7f0200f1;
        public static final int   jiantoudown_image0 = 0x7f0200f2;
        public static final int   jiantoudown_image1 = 0x7f0200f3;
        public static final int   jiantoudown_image2 = 0x7f0200f4;
        public static final int   jiantoudown_image3 = 0x7f0200f5;
        public static final int   jifen = 0x7f0200f6;
        public static final int   jingcai = 0x7f0200f7;
        public static final int   jingcai5 = 0x7f0200f8;
        public static final int   jjr = 0x7f0200f9;
        public static final int   jlbjs = 0x7f0200fa;
        public static final int   jlbjserror = 0x7f0200fb;
        public static final int   jlsy_bdbw = 0x7f0200fc;
        public static final int   jlsy_cdyd = 0x7f0200fd;
        public static final int   jlsy_dfb = 0x7f0200fe;
        public static final int   jlsy_grzx = 0x7f0200ff;
        public static final int   jlsy_hqg = 0x7f020100;
        public static final int   jlsy_jlb = 0x7f020101;
        public static final int   jlsy_jlq = 0x7f020102;
        public static final int   jlsy_jnh = 0x7f020103;
        public static final int   jlsy_kcb = 0x7f020104;
        public static final int   jlsy_wdjlb = 0x7f020105;
        public static final int   jltx = 0x7f020106;
        public static final int   jltx2x = 0x7f020107;
        public static final int   jnh = 0x7f020108;
        public static final int   jnh_center = 0x7f020109;
        public static final int   julbtoux2x = 0x7f02010a;
        public static final int   jycg = 0x7f02010b;
        public static final int   kaoqi = 0x7f02010c;
        public static final int   kaoqi_j = 0x7f02010d;
        public static final int   kcb = 0x7f02010e;
        public static final int   kcb_jt = 0x7f02010f;
        public static final int   kcb_new = 0x7f020110;
        public static final int   kcb_nz = 0x7f020111;
        public static final int   kcb_tj = 0x7f020112;
        public static final int   kd_input_bg = 0x7f020113;
        public static final int   kk = 0x7f020114;
        public static final int   koqee = 0x7f020115;
        public static final int   leave_bg1 = 0x7f020116;
        public static final int   leave_bg2 = 0x7f020117;
        public static final int   left_blue = 0x7f020118;
        public static final int   left_white = 0x7f020119;
        public static final int   level = 0x7f02011a;
        public static final int   line = 0x7f02011b;
        public static final int   line2 = 0x7f02011c;
        public static final int   line_grey = 0x7f02011d;
        public static final int   linexuxian = 0x7f02011e;
        public static final int   ljjr2x = 0x7f02011f;
        public static final int   load_image = 0x7f020120;
        public static final int   login_bt = 0x7f020121;
        public static final int   login_editbg = 0x7f020122;
        public static final int   main_menu_myroborder = 0x7f020123;
        public static final int   main_tabwidget_background = 0x7f020124;
        public static final int   manan = 0x7f020125;
        public static final int   menu_btn = 0x7f020126;
        public static final int   middle_blue = 0x7f020127;
        public static final int   middle_white = 0x7f020128;
        public static final int   mien_add = 0x7f020129;
        public static final int   mien_delete_btnbg = 0x7f02012a;
        public static final int   mien_leftbg = 0x7f02012b;
        public static final int   mien_leftrg_bg = 0x7f02012c;
        public static final int   mien_leftrg_selectbg = 0x7f02012d;
        public static final int   mien_rightbg = 0x7f02012e;
        public static final int   mien_rigthrg_bg = 0x7f02012f;
        public static final int   mien_rigthrg_selectbg = 0x7f020130;
        public static final int   mima = 0x7f020131;
        public static final int   monkey = 0x7f020132;
        public static final int   mrtp100px = 0x7f020133;
        public static final int   mrtp60px = 0x7f020134;
        public static final int   myreserve_order = 0x7f020135;
        public static final int   nan = 0x7f020136;
        public static final int   nlx_xz = 0x7f020137;
        public static final int   nlz_zhsz = 0x7f020138;
        public static final int   noapprolist = 0x7f020139;
        public static final int   nomessition = 0x7f02013a;
        public static final int   nonetwork = 0x7f02013b;
        public static final int   nv = 0x7f02013c;
        public static final int   order_bg = 0x7f02013d;
        public static final int   order_zf_bg = 0x7f02013e;
        public static final int   p = 0x7f02013f;
        public static final int   page_indicator_focused = 0x7f020140;
        public static final int   page_indicator_unfocused = 0x7f020141;
        public static final int   pay_btn = 0x7f020142;
        public static final int   pay_orange = 0x7f020143;
        public static final int   pay_order_bg = 0x7f020144;
        public static final int   pay_white = 0x7f020145;
        public static final int   paytype = 0x7f020146;
        public static final int   paytype2 = 0x7f020147;
        public static final int   peak_x = 0x7f020148;
        public static final int   persinal_evaluate = 0x7f020149;
        public static final int   persinal_headimg = 0x7f02014a;
        public static final int   person_poprb = 0x7f02014b;
        public static final int   personal_popview_bg = 0x7f02014c;
        public static final int   photonullsign = 0x7f02014d;
        public static final int   ping = 0x7f02014e;
        public static final int   pingjia_dianliang = 0x7f02014f;
        public static final int   pingjia_dianliang_small = 0x7f020150;
        public static final int   pingjia_grey_reserve = 0x7f020151;
        public static final int   pingjia_hui_small = 0x7f020152;
        public static final int   pingjia_orange_reserve = 0x7f020153;
        public static final int   pingjia_weidianl = 0x7f020154;
        public static final int   pingjibiaoz = 0x7f020155;
        public static final int   pingjiliucheng = 0x7f020156;
        public static final int   playdate_bg = 0x7f020157;
        public static final int   pop_button_cancel = 0x7f020158;
        public static final int   pop_button_ok = 0x7f020159;
        public static final int   pop_uploading_line = 0x7f02015a;
        public static final int   puquan = 0x7f02015b;
        public static final int   push = 0x7f02015c;
        public static final int   qb_tenpay_loading_1 = 0x7f02015d;
        public static final int   qb_tenpay_loading_10 = 0x7f02015e;
        public static final int   qb_tenpay_loading_11 = 0x7f02015f;
        public static final int   qb_tenpay_loading_12 = 0x7f020160;
        public static final int   qb_tenpay_loading_2 = 0x7f020161;
        public static final int   qb_tenpay_loading_3 = 0x7f020162;
        public static final int   qb_tenpay_loading_4 = 0x7f020163;
        public static final int   qb_tenpay_loading_5 = 0x7f020164;
        public static final int   qb_tenpay_loading_6 = 0x7f020165;
        public static final int   qb_tenpay_loading_7 = 0x7f020166;
        public static final int   qb_tenpay_loading_8 = 0x7f020167;
        public static final int   qb_tenpay_loading_9 = 0x7f020168;
        public static final int   qh = 0x7f020169;
        public static final int   qhs = 0x7f02016a;
        public static final int   qiuyou2 = 0x7f02016b;
        public static final int   qt2x = 0x7f02016c;
        public static final int   ranking = 0x7f02016d;
        public static final int   rb_bg = 0x7f02016e;
        public static final int   register_cb = 0x7f02016f;
        public static final int   remind_bg = 0x7f020170;
        public static final int   renzheng_bg = 0x7f020171;
        public static final int   reserve_order_nolist = 0x7f020172;
        public static final int   reserve_order_tv_color = 0x7f020173;
        public static final int   reserveorder = 0x7f020174;
        public static final int   reserveorder_address = 0x7f020175;
        public static final int   reserveorder_address_icon = 0x7f020176;
        public static final int   reserveorder_all_blue = 0x7f020177;
        public static final int   reserveorder_all_grey = 0x7f020178;
        public static final int   reserveorder_bt_grey = 0x7f020179;
        public static final int   reserveorder_bt_yellow = 0x7f02017a;
        public static final int   reserveorder_coach_blue = 0x7f02017b;
        public static final int   reserveorder_coach_grey = 0x7f02017c;
        public static final int   reserveorder_date = 0x7f02017d;
        public static final int   reserveorder_heart_icon = 0x7f02017e;
        public static final int   reserveorder_issue = 0x7f02017f;
        public static final int   reserveorder_issue_icon = 0x7f020180;
        public static final int   reserveorder_issue_icon_small = 0x7f020181;
        public static final int   reserveorder_issue_style = 0x7f020182;
        public static final int   reserveorder_map = 0x7f020183;
        public static final int   reserveorder_map_grey = 0x7f020184;
        public static final int   reserveorder_money = 0x7f020185;
        public static final int   reserveorder_phone = 0x7f020186;
        public static final int   reserveorder_phone_icon = 0x7f020187;
        public static final int   reserveorder_playpartner_blue = 0x7f020188;
        public static final int   reserveorder_playpartner_grey = 0x7f020189;
        public static final int   reserveorder_price_bg = 0x7f02018a;
        public static final int   reserveorder_price_icon = 0x7f02018b;
        public static final int   reserveorder_require_icon = 0x7f02018c;
        public static final int   reserveorder_time = 0x7f02018d;
        public static final int   reserveorder_time_icon = 0x7f02018e;
        public static final int   reserveorder_tuikuan = 0x7f02018f;
        public static final int   reserveorder_venues_blue = 0x7f020190;
        public static final int   reserveorder_venues_grey = 0x7f020191;
        public static final int   reserveorder_zhifubao = 0x7f020192;
        public static final int   reserveorder_zhifubao_grey = 0x7f020193;
        public static final int   right_blue = 0x7f020194;
        public static final int   right_white = 0x7f020195;
        public static final int   ry_bg = 0x7f020196;
        public static final int   rybg2x = 0x7f020197;
        public static final int   rytp2x = 0x7f020198;
        public static final int   rz = 0x7f020199;
        public static final int   rzb = 0x7f02019a;
        public static final int   rzbm = 0x7f02019b;
        public static final int   rzbm_bg = 0x7f02019c;
        public static final int   rzgl = 0x7f02019d;
        public static final int   rzjb1 = 0x7f02019e;
        public static final int   rzjb2 = 0x7f02019f;
        public static final int   rzjb3 = 0x7f0201a0;
        public static final int   sanjiao = 0x7f0201a1;
        public static final int   sc_2x = 0x7f0201a2;
        public static final int   sctp2x = 0x7f0201a3;
        public static final int   sctx_2x = 0x7f0201a4;
        public static final int   sd = 0x7f0201a5;
        public static final int   searchseek = 0x7f0201a6;
        public static final int   select_white = 0x7f0201a7;
        public static final int   shadow = 0x7f0201a8;
        public static final int   shengya1 = 0x7f0201a9;
        public static final int   shijian1 = 0x7f0201aa;
        public static final int   shu = 0x7f0201ab;
        public static final int   sp = 0x7f0201ac;
        public static final int   sp2x = 0x7f0201ad;
        public static final int   sqjlb_icon = 0x7f0201ae;
        public static final int   sqjlb_x = 0x7f0201af;
        public static final int   sqz_bg = 0x7f0201b0;
        public static final int   star_rating_bar_full = 0x7f0201b1;
        public static final int   student_cb = 0x7f0201b2;
        public static final int   student_leave_t = 0x7f0201b3;
        public static final int   sx_2x = 0x7f0201b4;
        public static final int   syllabus_add_complete = 0x7f0201b5;
        public static final int   syllabus_addstu_select = 0x7f0201b6;
        public static final int   syllabus_addstu_selected = 0x7f0201b7;
        public static final int   syllabus_successcre_datesign = 0x7f0201b8;
        public static final int   syllabus_successcre_remind = 0x7f0201b9;
        public static final int   syllabus_successcreate_address = 0x7f0201ba;
        public static final int   syllabus_update = 0x7f0201bb;
        public static final int   sysllabus_nulladd = 0x7f0201bc;
        public static final int   t = 0x7f0201bd;
        public static final int   tainer_login_bt = 0x7f0201be;
        public static final int   tanhao = 0x7f0201bf;
        public static final int   tanxuetong = 0x7f0201c0;
        public static final int   tennis_net = 0x7f0201c1;
        public static final int   tennis_racket = 0x7f0201c2;
        public static final int   th = 0x7f0201c3;
        public static final int   th1 = 0x7f0201c4;
        public static final int   tianjiaerror = 0x7f0201c5;
        public static final int   time = 0x7f0201c6;
        public static final int   tixian = 0x7f0201c7;
        public static final int   tjsj_jjx = 0x7f0201c8;
        public static final int   tjxy_jj = 0x7f0201c9;
        public static final int   tjxy_ty = 0x7f0201ca;
        public static final int   train_approvebg = 0x7f0201cb;
        public static final int   train_circle_sharebg = 0x7f0201cc;
        public static final int   train_circle_sharepopbg = 0x7f0201cd;
        public static final int   train_club_head_bg = 0x7f0201ce;
        public static final int   train_club_headimg = 0x7f0201cf;
        public static final int   train_club_item_bg = 0x7f0201d0;
        public static final int   train_club_item_clubactivity = 0x7f0201d1;
        public static final int   train_club_item_coach = 0x7f0201d2;
        public static final int   train_club_item_freshnews = 0x7f0201d3;
        public static final int   train_club_item_honor = 0x7f0201d4;
        public static final int   train_club_item_leavemes = 0x7f0201d5;
        public static final int   train_club_item_mesreminder = 0x7f0201d6;
        public static final int   train_club_item_mien = 0x7f0201d7;
        public static final int   train_club_item_student = 0x7f0201d8;
        public static final int   train_date_stat = 0x7f0201d9;
        public static final int   train_nav_bg = 0x7f0201da;
        public static final int   train_pccommission_rb = 0x7f0201db;
        public static final int   train_pcsocial_tvcancelbg = 0x7f0201dc;
        public static final int   train_peaked_rb = 0x7f0201dd;
        public static final int   train_peakednes_rbbg = 0x7f0201de;
        public static final int   train_peakednessbg2x = 0x7f0201df;
        public static final int   trainer_levelbg = 0x7f0201e0;
        public static final int   trainer_pay_resultbg = 0x7f0201e1;
        public static final int   trainer_search = 0x7f0201e2;
        public static final int   trainer_seek_bt = 0x7f0201e3;
        public static final int   trainer_syllabus_bg = 0x7f0201e4;
        public static final int   tu = 0x7f0201e5;
        public static final int   tu2x = 0x7f0201e6;
        public static final int   tx = 0x7f0201e7;
        public static final int   tz = 0x7f0201e8;
        public static final int   walk_grey = 0x7f0201e9;
        public static final int   walk_white = 0x7f0201ea;
        public static final int   wangqiu = 0x7f0201eb;
        public static final int   wangqiushuiping = 0x7f0201ec;
        public static final int   wddd = 0x7f0201ed;
        public static final int   wdjlb_mrt = 0x7f0201ee;
        public static final int   wdjlbtj = 0x7f0201ef;
        public static final int   wdjlbtj_blue = 0x7f0201f0;
        public static final int   wdjlbtj_green = 0x7f0201f1;
        public static final int   wdpj = 0x7f0201f2;
        public static final int   wdzy = 0x7f0201f3;
        public static final int   welcome1 = 0x7f0201f4;
        public static final int   welcome2 = 0x7f0201f5;
        public static final int   welcome3 = 0x7f0201f6;
        public static final int   welcome_start = 0x7f0201f7;
        public static final int   wheel_bg = 0x7f0201f8;
        public static final int   wheel_val = 0x7f0201f9;
        public static final int   wqsprz = 0x7f0201fa;
        public static final int   wxz = 0x7f0201fb;
        public static final int   wxzx = 0x7f0201fc;
        public static final int   xb = 0x7f0201fd;
        public static final int   xb_b2x = 0x7f0201fe;
        public static final int   xb_g2x = 0x7f0201ff;
        public static final int   xberror = 0x7f020200;
        public static final int   xg = 0x7f020201;
        public static final int   xg2x = 0x7f020202;
        public static final int   xian2x = 0x7f020203;
        public static final int   xingming = 0x7f020204;
        public static final int   xlistview_arrow = 0x7f020205;
        public static final int   xueyuan_wxuanzhong = 0x7f020206;
        public static final int   xueyuan_xuanzhong = 0x7f020207;
        public static final int   xunzhang = 0x7f020208;
        public static final int   xuzhiselect = 0x7f020209;
        public static final int   xxxx = 0x7f02020a;
        public static final int   xz = 0x7f02020b;
        public static final int   xzan_jnx = 0x7f02020c;
        public static final int   xzan_jnxz75 = 0x7f02020d;
        public static final int   xzan_jnxz751 = 0x7f02020e;
        public static final int   xzan_xzxg = 0x7f02020f;
        public static final int   xzjn_ys = 0x7f020210;
        public static final int   xzz2x = 0x7f020211;
        public static final int   yanzhengma = 0x7f020212;
        public static final int   yanzhengmaerror = 0x7f020213;
        public static final int   yincang_you2x = 0x7f020214;
        public static final int   yincang_zuo2x = 0x7f020215;
        public static final int   yonghu = 0x7f020216;
        public static final int   yuedan = 0x7f020217;
        public static final int   yueqiu = 0x7f020218;
        public static final int   yzxx_shuru = 0x7f020219;
        public static final int   yzxx_shurucod = 0x7f02021a;
        public static final int   zc_bgdjh = 0x7f02021b;
        public static final int   zc_tjzp = 0x7f02021c;
        public static final int   zf_bg = 0x7f02021d;
        public static final int   zfsb = 0x7f02021e;
        public static final int   zhengti_bg = 0x7f02021f;
        public static final int   zhulian = 0x7f020220;
        public static final int   zsjl = 0x7f020221;
        public static final int   zzjl = 0x7f020222;
	}
	public static final class id {
        public static final int   CustomPopwinRelative = 0x7f06035c;
        public static final int   FragmentActivity = 0x7f060031;
        public static final int   MessageNonexistence = 0x7f060494;
        public static final int   Trainer_Myclub2_delete = 0x7f0600d2;
        public static final int   Trainer_Myclub2_delete_cancel = 0x7f0600d1;
        public static final int   Trainer_Myclub2_itemid = 0x7f0600cc;
        public static final int   Trainer_Myclub2_view = 0x7f0600d0;
        public static final int   absolute = 0x7f06063e;
        public static final int   action_settings = 0x7f06065d;
        public static final int   add_club = 0x7f0601a6;
        public static final int   add_content = 0x7f060635;
        public static final int   address = 0x7f060642;
        public static final int   addressnullsugn = 0x7f060101;
        public static final int   advice_frament1_line1 = 0x7f06013e;
        public static final int   advice_frament1_line2 = 0x7f060149;
        public static final int   advice_frament1_ok = 0x7f06014a;
        public static final int   advice_frament1_time = 0x7f060140;
        public static final int   advice_frament1_timeend = 0x7f060144;
        public static final int   advice_frament1_timeendtitle = 0x7f060143;
        public static final int   advice_frament1_timestar = 0x7f060142;
        public static final int   advice_frament1_timestartitle = 0x7f060141;
        public static final int   advice_frament1_timetitle = 0x7f06013f;
        public static final int   advice_frament1_title = 0x7f06013d;
        public static final int   advice_frament1_total = 0x7f060146;
        public static final int   advice_frament1_totalorder = 0x7f060148;
        public static final int   advice_frament1_totalordertitle = 0x7f060147;
        public static final int   advice_frament1_totaltitle = 0x7f060145;
        public static final int   advice_frament2_line1 = 0x7f06014c;
        public static final int   advice_frament2_line2 = 0x7f060157;
        public static final int   advice_frament2_ok = 0x7f060158;
        public static final int   advice_frament2_time = 0x7f06014e;
        public static final int   advice_frament2_timeend = 0x7f060152;
        public static final int   advice_frament2_timeendtitle = 0x7f060151;
        public static final int   advice_frament2_timestar = 0x7f060150;
        public static final int   advice_frament2_timestartitle = 0x7f06014f;
        public static final int   advice_frament2_timetitle = 0x7f06014d;
        public static final int   advice_frament2_title = 0x7f06014b;
        public static final int   advice_frament2_total = 0x7f060154;
        public static final int   advice_frament2_totalorder = 0x7f060156;
        public static final int   advice_frament2_totalordertitle = 0x7f060155;
        public static final int   advice_frament2_totaltitle = 0x7f060153;
        public static final int   advice_frament3_line1 = 0x7f06015a;
        public static final int   advice_frament3_time = 0x7f06015c;
        public static final int   advice_frament3_timeend = 0x7f060160;
        public static final int   advice_frament3_timeendtitle = 0x7f06015f;
        public static final int   advice_frament3_timestar = 0x7f06015e;
        public static final int   advice_frament3_timestartitle = 0x7f06015d;
        public static final int   advice_frament3_timetitle = 0x7f06015b;
        public static final int   advice_frament3_title = 0x7f060159;
        public static final int   advice_frament3_total = 0x7f060162;
        public static final int   advice_frament3_totalorder = 0x7f060164;
        public static final int   advice_frament3_totalordertitle = 0x7f060163;
        public static final int   advice_frament3_totaltitle = 0x7f060161;
        public static final int   advice_frament_list = 0x7f060395;
        public static final int   advice_frament_null = 0x7f060394;
        public static final int   age_no = 0x7f06034d;
        public static final int   age_yes = 0x7f06034e;
        public static final int   allpic_cancle = 0x7f0601d7;
        public static final int   allpic_ok = 0x7f0601d9;
        public static final int   app_logo = 0x7f0601dd;
        public static final int   app_logo_province = 0x7f0601de;
        public static final int   app_name = 0x7f0601df;
        public static final int   app_name_title = 0x7f0601dc;
        public static final int   app_need_size = 0x7f0601e2;
        public static final int   app_progress = 0x7f0601e3;
        public static final int   app_size = 0x7f0601e1;
        public static final int   app_version = 0x7f0601e0;
        public static final int   approve_addressbody = 0x7f060334;
        public static final int   approve_order_list = 0x7f06002e;
        public static final int   approve_order_nolist = 0x7f06002f;
        public static final int   approve_order_realtive = 0x7f06002d;
        public static final int   approveorder_item_address = 0x7f060167;
        public static final int   approveorder_item_date = 0x7f0600a7;
        public static final int   approveorder_item_line1 = 0x7f06009f;
        public static final int   approveorder_item_line2 = 0x7f0600aa;
        public static final int   approveorder_item_line3 = 0x7f0600a9;
        public static final int   approveorder_item_order_date = 0x7f0601b1;
        public static final int   approveorder_item_pay = 0x7f06016b;
        public static final int   approveorder_item_phone = 0x7f060168;
        public static final int   approveorder_item_price = 0x7f06016a;
        public static final int   approveorder_item_state = 0x7f060165;
        public static final int   approveorder_item_time = 0x7f060169;
        public static final int   approveorder_item_title = 0x7f06009d;
        public static final int   approveorder_item_username = 0x7f060166;
        public static final int   author = 0x7f060220;
        public static final int   back = 0x7f0601a5;
        public static final int   background = 0x7f0603c3;
        public static final int   booking_gallery = 0x7f060064;
        public static final int   bottom = 0x7f06000a;
        public static final int   broker_webview = 0x7f060030;
        public static final int   bt_affirm = 0x7f0600bd;
        public static final int   bt_affirm_class = 0x7f0600b0;
        public static final int   bt_pay = 0x7f06022f;
        public static final int   bt_refund = 0x7f060230;
        public static final int   bt_tohome = 0x7f0600c6;
        public static final int   bt_tomain = 0x7f060372;
        public static final int   bt_toreserve = 0x7f0600c5;
        public static final int   bt_trainer_level_apply = 0x7f060465;
        public static final int   btn = 0x7f0601ac;
        public static final int   btn_cancel = 0x7f06033d;
        public static final int   btn_confirm = 0x7f060349;
        public static final int   btn_members_add = 0x7f060362;
        public static final int   btn_myclub_update = 0x7f060363;
        public static final int   btn_pick_other = 0x7f06033b;
        public static final int   btn_pick_photo = 0x7f06033c;
        public static final int   btn_take_photo = 0x7f06033a;
        public static final int   canel = 0x7f0601b7;
        public static final int   canival_realtive = 0x7f060170;
        public static final int   carnival_list = 0x7f06003d;
        public static final int   center = 0x7f060011;
        public static final int   center_horizontal = 0x7f06000f;
        public static final int   center_vertical = 0x7f06000d;
        public static final int   check = 0x7f060640;
        public static final int   click_down = 0x7f0601ef;
        public static final int   click_down_img = 0x7f0601f0;
        public static final int   click_upload = 0x7f0601e4;
        public static final int   clip_horizontal = 0x7f060014;
        public static final int   clip_vertical = 0x7f060013;
        public static final int   close = 0x7f06020b;
        public static final int   club_add_addresserror = 0x7f060022;
        public static final int club_add_addressimg=0x7f06001e;
        public static final int club_add_addresstanhao=0x7f06001f;
        public static final int club_add_addressx=0x7f060021;
        public static final int club_add_btestablish=0x7f060028;
        public static final int club_add_close=0x7f060016;
        public static final int club_add_clubimg=0x7f060019;
        public static final int club_add_clubtanhao=0x7f06001a;
        public static final int club_add_clubx=0x7f06001c;
        public static final int club_add_edclub=0x7f06001b;
        public static final int club_add_error=0x7f06001d;
        public static final int club_add_headimg=0x7f060018;
        public static final int club_add_linear=0x7f060017;
        public static final int club_add_realtive=0x7f060015;
        public static final int club_add_synopsis=0x7f060025;
        public static final int club_add_synopsiserror=0x7f060027;
        public static final int club_add_synopsisimg=0x7f060023;
        public static final int club_add_synopsistanhao=0x7f060024;
        public static final int club_add_synopsisx=0x7f060026;
        public static final int club_add_tvaddress=0x7f060020;
        public static final int club_address=0x7f0601af;
        public static final int club_club_button=0x7f0603e2;
        public static final int club_club_layoutaddress=0x7f060419;
        public static final int club_club_layoutcontent=0x7f060418;
        public static final int club_club_layoutimg=0x7f060416;
        public static final int club_club_layoutnumimg=0x7f060415;
        public static final int club_club_layouttitle=0x7f060417;
        public static final int club_club_list=0x7f0603e1;
        public static final int club_club_listitem_address=0x7f0603e9;
        public static final int club_club_listitem_img=0x7f0603e5;
        public static final int club_club_listitem_name=0x7f0603e7;
        public static final int club_club_listitem_num=0x7f0603e6;
        public static final int club_club_listitem_pleplo=0x7f0603e8;
        public static final int club_club_listitem_rangking=0x7f0603e4;
        public static final int club_dclub_back=0x7f0603eb;
        public static final int club_dclub_img=0x7f0603ec;
        public static final int club_dclub_list=0x7f0603ee;
        public static final int club_dclub_relative=0x7f0603ea;
        public static final int club_dclub_web=0x7f0603ed;
        public static final int club_detail_linear=0x7f0601bb;
        public static final int club_detail_praise=0x7f0601bc;
        public static final int club_detail_review=0x7f0601bd;
        public static final int club_detail_share=0x7f0601be;
        public static final int club_detailimg_des=0x7f0601a2;
        public static final int club_detailimg_linear=0x7f06019f;
        public static final int club_detailimg_num=0x7f0601a1;
        public static final int club_detailimg_text=0x7f0601bf;
        public static final int club_detailimg_title=0x7f0601a0;
        public static final int club_detailimg_viewpager=0x7f0601c0;
        public static final int club_detailimg_viewpager2=0x7f06019e;
        public static final int club_detrain_excadvertis=0x7f060401;
        public static final int club_detrain_exchonour=0x7f060403;
        public static final int club_detrain_exclist=0x7f060405;
        public static final int club_detrain_exctitle=0x7f060402;
        public static final int club_detrain_excweb=0x7f060404;
        public static final int club_detrain_excwrite=0x7f060400;
        public static final int club_dhonour_back=0x7f0603f3;
        public static final int club_dhonour_img=0x7f0603f4;
        public static final int club_dhonour_relative=0x7f0603f2;
        public static final int club_dhonour_web=0x7f0603f5;
        public static final int club_dnew__praise=0x7f0603fd;
        public static final int club_dnew_advertis=0x7f0603f9;
        public static final int club_dnew_back=0x7f0603f7;
        public static final int club_dnew_frame=0x7f0603f8;
        public static final int club_dnew_list=0x7f0603fc;
        public static final int club_dnew_relative=0x7f0603f6;
        public static final int club_dnew_review=0x7f0603fe;
        public static final int club_dnew_share=0x7f0603ff;
        public static final int club_dnew_title=0x7f0603fa;
        public static final int club_dnew_web=0x7f0603fb;
        public static final int club_focusnew_layout1comment=0x7f06041e;
        public static final int club_focusnew_layout1content=0x7f06041d;
        public static final int club_focusnew_layout1date=0x7f06041f;
        public static final int club_focusnew_layout1img=0x7f06041b;
        public static final int club_focusnew_layout1title=0x7f06041c;
        public static final int club_focusnew_layout2date=0x7f060422;
        public static final int club_focusnew_layout2grid=0x7f060421;
        public static final int club_focusnew_layout2title=0x7f060420;
        public static final int club_focusnew_layout3=0x7f060424;
        public static final int club_focusnew_layout3comment=0x7f060427;
        public static final int club_focusnew_layout3content=0x7f060426;
        public static final int club_focusnew_layout3date=0x7f060428;
        public static final int club_focusnew_layout3img=0x7f060423;
        public static final int club_focusnew_layout3title=0x7f060425;
        public static final int club_honor_layoutcontent=0x7f060408;
        public static final int club_honor_layoutdate=0x7f060409;
        public static final int club_honor_layoutimg=0x7f060407;
        public static final int club_honor_layouttitle=0x7f060406;
        public static final int club_leave_message_back=0x7f06025b;
        public static final int club_leave_message_date=0x7f06025e;
        public static final int club_leave_message_ok=0x7f06025d;
        public static final int club_leave_message_relative=0x7f06025a;
        public static final int club_leave_message_title=0x7f06025c;
        public static final int club_list_leave=0x7f0601ab;
        public static final int club_list_title=0x7f0601a4;
        public static final int club_main_advertisuing=0x7f06041a;
        public static final int club_mienDetil_back=0x7f06019c;
        public static final int club_mienDetil_menu=0x7f06019d;
        public static final int club_mienDetil_relative=0x7f06019b;
        public static final int club_mienDetil_view=0x7f06019a;
        public static final int club_mienitem_imgcomment=0x7f06042c;
        public static final int club_mienitem_imgcontent=0x7f06042a;
        public static final int club_mienitem_imgdate=0x7f06042d;
        public static final int club_mienitem_imggrid=0x7f06042b;
        public static final int club_mienitem_imgtilt=0x7f060429;
        public static final int club_name=0x7f0601ad;
        public static final int club_new_listitem_comment=0x7f060431;
        public static final int club_new_listitem_content=0x7f060430;
        public static final int club_new_listitem_date=0x7f060432;
        public static final int club_new_listitem_img=0x7f06042e;
        public static final int club_new_listitem_title=0x7f06042f;
        public static final int club_num=0x7f0601ae;
        public static final int club_relative=0x7f0601a3;
        public static final int club_student_layoutaddress=0x7f060441;
        public static final int club_student_layoutcontent=0x7f060440;
        public static final int club_student_layoutimg=0x7f06043e;
        public static final int club_student_layouttitle=0x7f06043f;
        public static final int club_tainitem_bigcontent=0x7f06040e;
        public static final int club_tainitem_bigdate=0x7f060410;
        public static final int club_tainitem_bigframent=0x7f06040a;
        public static final int club_tainitem_bigimg=0x7f06040b;
        public static final int club_tainitem_bigslogan=0x7f06040c;
        public static final int club_tainitem_bigtitle=0x7f06040d;
        public static final int club_tainitem_biguploading=0x7f06040f;
        public static final int club_tainitem_smallcontent=0x7f06043b;
        public static final int club_tainitem_smalldate=0x7f06043d;
        public static final int club_tainitem_smallimg=0x7f060438;
        public static final int club_tainitem_smallslogan=0x7f060439;
        public static final int club_tainitem_smalltitle=0x7f06043a;
        public static final int club_tainitem_smalluploading=0x7f06043c;
        public static final int club_train_layoutadaptor=0x7f060436;
        public static final int club_train_layoutcontent=0x7f060435;
        public static final int club_train_layoutdate=0x7f060437;
        public static final int club_train_layoutimg=0x7f060433;
        public static final int club_train_layouttitle=0x7f060434;
        public static final int coach_detail_headname=0x7f060043;
        public static final int coach_detail_line1=0x7f06004c;
        public static final int coach_detail_line2=0x7f06004e;
        public static final int coach_detail_pricename=0x7f06004f;
        public static final int coach_detail_rank=0x7f06004d;
        public static final int coach_detail_relative=0x7f060042;
        public static final int coach_detail_scroll=0x7f060044;
        public static final int coach_details_linear=0x7f060051;
        public static final int confim=0x7f0601b6;
        public static final int confirm=0x7f060636;
        public static final int content=0x7f060069;
        public static final int culb_main_LineA=0x7f060254;
        public static final int culb_main_LineB=0x7f060257;
        public static final int culb_main_gameA=0x7f060255;
        public static final int culb_main_gameB=0x7f060258;
        public static final int culb_main_gamestate=0x7f060252;
        public static final int culb_main_gametype=0x7f060251;
        public static final int culb_main_numA=0x7f060256;
        public static final int culb_main_numB=0x7f060259;
        public static final int cule_main_gameview=0x7f060253;
        public static final int cutting_img=0x7f060041;
        public static final int date_no=0x7f060337;
        public static final int date_no2=0x7f060354;
        public static final int date_yes=0x7f060338;
        public static final int date_yes2=0x7f060355;
        public static final int default_fan=0x7f0601b9;
        public static final int default_gr=0x7f0601ba;
        public static final int default_title=0x7f0601b8;
        public static final int describe=0x7f060641;
        public static final int dialog_content=0x7f06024d;
        public static final int dialog_layout_cancel=0x7f06024f;
        public static final int dialog_layout_ok=0x7f060250;
        public static final int dialog_layout_txt=0x7f06024e;
        public static final int dialog_view=0x7f060365;
        public static final int down_click_linearLayout=0x7f0601ea;
        public static final int downlaod_progress_horizontal=0x7f0602a4;
        public static final int download_app_name=0x7f0602a2;
        public static final int download_app_version=0x7f0602a3;
        public static final int download_layout=0x7f06029e;
        public static final int et_account=0x7f0600b5;
        public static final int et_address=0x7f060097;
        public static final int et_comment_content=0x7f060236;
        public static final int et_content=0x7f06055e;
        public static final int et_course=0x7f06055b;
        public static final int et_experience=0x7f060558;
        public static final int et_honor=0x7f060555;
        public static final int et_name=0x7f0600b7;
        public static final int et_num=0x7f060176;
        public static final int et_phone=0x7f060096;
        public static final int et_playpartner_age=0x7f060544;
        public static final int et_price=0x7f060095;
        public static final int et_qualifications=0x7f060552;
        public static final int et_reason=0x7f0600bc;
        public static final int et_self_evaluation=0x7f06054f;
        public static final int et_speciality=0x7f060561;
        public static final int et_territory=0x7f060564;
        public static final int ff=0x7f0604a2;
        public static final int fill=0x7f060012;
        public static final int fill_horizontal=0x7f060010;
        public static final int fill_vertical=0x7f06000e;
        public static final int friday=0x7f060005;
        public static final int gallery_evaluate=0x7f06013a;
        public static final int game=0x7f060638;
        public static final int getui_notification__style2_title=0x7f0601c9;
        public static final int getui_notification_bg=0x7f0601c1;
        public static final int getui_notification_date=0x7f0601c3;
        public static final int getui_notification_download_content=0x7f0601cd;
        public static final int getui_notification_download_progressbar=0x7f0601ce;
        public static final int getui_notification_icon=0x7f0601c2;
        public static final int getui_notification_icon2=0x7f0601c4;
        public static final int getui_notification_style1=0x7f0601c5;
        public static final int getui_notification_style1_content=0x7f0601c7;
        public static final int getui_notification_style1_title=0x7f0601c6;
        public static final int getui_notification_style2=0x7f0601c8;
        public static final int getui_notification_style3=0x7f0601ca;
        public static final int getui_notification_style3_content=0x7f0601cb;
        public static final int getui_notification_style4=0x7f0601cc;
        public static final int grade=0x7f0602e0;
        public static final int grid_class=0x7f0601d0;
        public static final int grid_img=0x7f0601cf;
        public static final int grid_item_age=0x7f0605fd;
        public static final int grid_item_check=0x7f06049f;
        public static final int grid_item_data=0x7f0604a1;
        public static final int grid_item_description=0x7f0604a0;
        public static final int grid_item_img=0x7f0605f9;
        public static final int grid_item_leve_t=0x7f0605fb;
        public static final int grid_item_level=0x7f0605fa;
        public static final int grid_item_name=0x7f0605fc;
        public static final int grid_item_relative=0x7f06049d;
        public static final int grid_item_title=0x7f06049e;
        public static final int grid_mirnitem_img=0x7f06049c;
        public static final int grid_price=0x7f0601d1;
        public static final int gridview=0x7f0601da;
        public static final int guide_login=0x7f06044e;
        public static final int guide_picture=0x7f06044f;
        public static final int guide_revise=0x7f06044d;
        public static final int hazy=0x7f0604f0;
        public static final int header_arrow=0x7f06064b;
        public static final int header_content=0x7f060646;
        public static final int header_hint_text=0x7f060648;
        public static final int header_hint_time=0x7f060649;
        public static final int header_progressbar=0x7f06064a;
        public static final int header_text_layout=0x7f060647;
        public static final int headimg=0x7f0601a9;
        public static final int home_frament_list=0x7f06047d;
        public static final int home_signoutlinear=0x7f0601d3;
        public static final int homesignout_no=0x7f0601d6;
        public static final int homesignout_ok=0x7f0601d5;
        public static final int image=0x7f06021e;
        public static final int image1=0x7f0603c5;
        public static final int image2=0x7f0603c6;
        public static final int image3=0x7f0603c7;
        public static final int image4=0x7f0603c8;
        public static final int image5=0x7f0603c9;
        public static final int img=0x7f060366;
        public static final int invitation_apply=0x7f06024a;
        public static final int invitation_code=0x7f060249;
        public static final int invitation_fh=0x7f060246;
        public static final int invitation_linear=0x7f060248;
        public static final int invitation_message=0x7f060247;
        public static final int invitation_relative=0x7f060245;
        public static final int isselected=0x7f06021f;
        public static final int item_grida_image=0x7f0601d2;
        public static final int item_image_grid_text=0x7f06021d;
        public static final int item_mLinear=0x7f060281;
        public static final int item_message_content=0x7f060284;
        public static final int item_message_date=0x7f060283;
        public static final int item_message_replylinear=0x7f060285;
        public static final int item_message_title=0x7f060282;
        public static final int iv_back=0x7f060032;
        public static final int iv_background=0x7f06016f;
        public static final int iv_broker=0x7f060048;
        public static final int iv_broker_name=0x7f060049;
        public static final int iv_broker_phone=0x7f06004a;
        public static final int iv_bus=0x7f0600c8;
        public static final int iv_close=0x7f0603c4;
        public static final int iv_coach_head=0x7f060046;
        public static final int iv_coach_name=0x7f060047;
        public static final int iv_comment_head=0x7f06020d;
        public static final int iv_detail_pic=0x7f060189;
        public static final int iv_drive=0x7f0600c7;
        public static final int iv_head=0x7f0600ac;
        public static final int iv_iscomment=0x7f060239;
        public static final int iv_nav_indicator=0x7f0603dd;
        public static final int iv_nav_left=0x7f0603de;
        public static final int iv_nav_right=0x7f0603df;
        public static final int iv_playpartner_bloodType=0x7f06054b;
        public static final int iv_playpartner_constellation=0x7f060547;
        public static final int iv_walk=0x7f0600c9;
        public static final int iv_year=0x7f060538;
        public static final int layout=0x7f06025f;
        public static final int left=0x7f06000b;
        public static final int length_long=0x7f060008;
        public static final int length_short=0x7f060007;
        public static final int linear=0x7f0601d8;
        public static final int linear_repetition=0x7f06060e;
        public static final int linran=0x7f0603e3;
        public static final int list=0x7f0601a7;
        public static final int listView=0x7f060509;
        public static final int listView_booking=0x7f06003f;
        public static final int listView_order=0x7f060067;
        public static final int listshare_comment=0x7f06028b;
        public static final int listshare_content=0x7f06028c;
        public static final int listshare_headimg=0x7f060286;
        public static final int listshare_linear=0x7f06028d;
        public static final int listshare_shfloor=0x7f060289;
        public static final int listshare_shtype=0x7f060287;
        public static final int listshare_tvdate=0x7f06028a;
        public static final int listshare_tvshtype=0x7f060288;
        public static final int listview=0x7f06063c;
        public static final int ll=0x7f0600c2;
        public static final int ll_address=0x7f060077;
        public static final int ll_age=0x7f06009b;
        public static final int ll_evaluate=0x7f0600ae;
        public static final int ll_grade=0x7f0602e3;
        public static final int ll_head=0x7f0600bf;
        public static final int ll_level=0x7f06009c;
        public static final int ll_mycarnival=0x7f060520;
        public static final int ll_nonetwork=0x7f060495;
        public static final int ll_phone=0x7f060074;
        public static final int ll_price=0x7f060071;
        public static final int ll_require=0x7f060098;
        public static final int ll_style=0x7f06006a;
        public static final int login_bt=0x7f06048e;
        public static final int login_btforget=0x7f060490;
        public static final int login_btn=0x7f060265;
        public static final int login_btregister=0x7f06048f;
        public static final int login_code_error=0x7f06048d;
        public static final int login_code_linear=0x7f060489;
        public static final int login_codex=0x7f06048c;
        public static final int login_edcode=0x7f06048b;
        public static final int login_finish=0x7f060260;
        public static final int login_forgetpwd=0x7f060261;
        public static final int login_imgcode=0x7f06048a;
        public static final int login_name=0x7f060263;
        public static final int login_other=0x7f060266;
        public static final int login_phone_error=0x7f060484;
        public static final int login_phoneimg=0x7f060480;
        public static final int login_phonenum=0x7f060482;
        public static final int login_phonetanhao=0x7f060481;
        public static final int login_phonex=0x7f060483;
        public static final int login_pwd=0x7f060264;
        public static final int login_pwd_error=0x7f060488;
        public static final int login_pwdimg=0x7f060485;
        public static final int login_pwdtanhao=0x7f060486;
        public static final int login_pwdx=0x7f060487;
        public static final int login_revise=0x7f060262;
        public static final int lonin_close=0x7f06047f;
        public static final int lv_comment=0x7f060240;
        public static final int lv_evaluate=0x7f060139;
        public static final int mHsv=0x7f0603da;
        public static final int mViewPager=0x7f0603e0;
        public static final int m_background=0x7f0601db;
        public static final int main=0x7f0604b1;
        public static final int main_personal=0x7f060053;
        public static final int main_top=0x7f0604a6;
        public static final int main_trainer=0x7f060052;
        public static final int main_trainer_view=0x7f060280;
        public static final int manage_app=0x7f0601ec;
        public static final int map=0x7f0600cb;
        public static final int maybe=0x7f0601f1;
        public static final int maybe_list=0x7f0601f2;
        public static final int mentality=0x7f06063a;
        public static final int menulist=0x7f0602f3;
        public static final int messge_num=0x7f06027e;
        public static final int mien_grid=0x7f060449;
        public static final int mien_null=0x7f06044a;
        public static final int mien_nullimgtext=0x7f06044b;
        public static final int mien_textnull=0x7f06044c;
        public static final int monday=0x7f060001;
        public static final int more=0x7f060243;
        public static final int myGridView=0x7f06018f;
        public static final int myclub_html_realtive=0x7f060054;
        public static final int myclub_html_title=0x7f060055;
        public static final int myclub_html_webview=0x7f060056;
        public static final int mygrade=0x7f0602eb;
        public static final int mygrideview_add_student=0x7f06017a;
        public static final int mytrain_estab_address=0x7f0604b9;
        public static final int mytrain_estab_club_img=0x7f0604b5;
        public static final int mytrain_estab_club_jiao=0x7f0604b4;
        public static final int mytrain_estab_club_skip=0x7f0604b2;
        public static final int mytrain_estab_introduce=0x7f0604bb;
        public static final int mytrain_estab_name=0x7f0604b7;
        public static final int mytrain_estab_relative1=0x7f0604b3;
        public static final int mytrain_estab_relative2=0x7f0604b6;
        public static final int mytrain_estab_relative3=0x7f0604b8;
        public static final int mytrain_estab_relative5=0x7f0604ba;
        public static final int mytrain_estab_submit=0x7f0604bc;
        public static final int name=0x7f060386;
        public static final int next_time=0x7f0601ee;
        public static final int noScrollgridview=0x7f0604c5;
        public static final int notificationImage=0x7f0602ab;
        public static final int notificationPercent=0x7f0602ad;
        public static final int notificationProgress=0x7f0602ae;
        public static final int notificationTitle=0x7f0602ac;
        public static final int notification_background=0x7f060291;
        public static final int notification_diffsize=0x7f06029b;
        public static final int notification_fullsize=0x7f06029a;
        public static final int notification_icon=0x7f060293;
        public static final int notification_layout=0x7f060292;
        public static final int notification_name=0x7f060297;
        public static final int notification_right=0x7f060294;
        public static final int notification_right_left=0x7f060295;
        public static final int notification_right_top_left=0x7f060296;
        public static final int notification_right_under_left=0x7f060299;
        public static final int notification_update_icon=0x7f06029c;
        public static final int notification_update_text=0x7f06029d;
        public static final int notification_version=0x7f060298;
        public static final int nullsugn=0x7f0600e6;
        public static final int order_list=0x7f060040;
        public static final int other_operation=0x7f0601eb;
        public static final int partner_dialog_content=0x7f06032f;
        public static final int partner_dialog_no=0x7f060332;
        public static final int partner_dialog_ok=0x7f060333;
        public static final int partner_dialog_view=0x7f060331;
        public static final int partner_order_date=0x7f06008f;
        public static final int partner_order_dateRela=0x7f06008b;
        public static final int partner_order_datetitle=0x7f06008c;
        public static final int partner_order_day=0x7f06008e;
        public static final int partner_order_hours=0x7f060093;
        public static final int partner_order_line1=0x7f06008d;
        public static final int partner_order_line2=0x7f060092;
        public static final int partner_order_time=0x7f060094;
        public static final int partner_order_timeRela=0x7f060090;
        public static final int partner_order_timetitle=0x7f060091;
        public static final int partner_view=0x7f06008a;
        public static final int pay_detail_frist=0x7f0602c3;
        public static final int pay_detail_img=0x7f0602c2;
        public static final int pay_detail_scend=0x7f0602c4;
        public static final int pay_order_back=0x7f0602b0;
        public static final int pay_order_top=0x7f0602af;
        public static final int pay_result_back=0x7f0602b9;
        public static final int pay_result_home=0x7f0602c6;
        public static final int pay_result_linearmessage=0x7f0602c0;
        public static final int pay_result_linearsite=0x7f0602be;
        public static final int pay_result_order=0x7f0602c5;
        public static final int pay_result_title=0x7f0602b8;
        public static final int pay_result_tobooking=0x7f0602c8;
        public static final int pay_result_tvmessage=0x7f0602c1;
        public static final int pay_result_tvmoney=0x7f0602bd;
        public static final int pay_result_tvnumber=0x7f0602bc;
        public static final int pay_result_tvsite=0x7f0602bf;
        public static final int pay_result_type=0x7f0602ba;
        public static final int pay_result_type_failure=0x7f0602bb;
        public static final int pay_result_type_succedd=0x7f0602c7;
        public static final int person_data_relative=0x7f0602ea;
        public static final int person_introduce_content=0x7f0602f5;
        public static final int person_introduce_ok=0x7f0602f4;
        public static final int personal_carnival=0x7f060268;
        public static final int personal_ft_itemaddress=0x7f06030e;
        public static final int personal_ft_itemhabit=0x7f060310;
        public static final int personal_ft_itemimg=0x7f06030a;
        public static final int personal_ft_itemlinear=0x7f06030d;
        public static final int personal_ft_itemname=0x7f06030b;
        public static final int personal_ft_itemprice=0x7f06030f;
        public static final int personal_ft_leavel=0x7f06030c;
        public static final int personal_ft_list=0x7f0602f9;
        public static final int personal_ft_screen=0x7f0602f8;
        public static final int personal_main=0x7f0602f6;
        public static final int personal_myclub=0x7f060269;
        public static final int personal_orderball=0x7f06026c;
        public static final int personal_orderfield=0x7f06026f;
        public static final int personal_peakedness=0x7f060267;
        public static final int personal_personal=0x7f060272;
        public static final int personal_play=0x7f060271;
        public static final int personal_popcancel=0x7f06033f;
        public static final int personal_popconfirm=0x7f060340;
        public static final int personal_poprbaddress=0x7f060342;
        public static final int personal_poprbhabit=0x7f060343;
        public static final int personal_poprbobject=0x7f060346;
        public static final int personal_poprbsex=0x7f060345;
        public static final int personal_poprbtrain=0x7f060344;
        public static final int personal_poprg=0x7f060341;
        public static final int personal_relative=0x7f0602f7;
        public static final int personal_scroll=0x7f060347;
        public static final int personal_seekt_daddress=0x7f060300;
        public static final int pull_to_refresh_header=2131100520;
        public static final int pull_to_refresh_image=2131100525;
        public static final int pull_to_refresh_progress = 2131100524;
        public static final int pull_to_refresh_text=2131100526;
        public static final int pull_to_refresh_updated_at=2131100527;
        public static final int pull_to_load_progress = 2131100521;
        public static final int pull_to_load_image=2131100522;
        public static final int pull_to_load_text=2131100523;
        public static final int personal_title=2131100410;
        public static final int personal_seekt_dimg=2131100411;
        public static final int personal_seekt_dprice=2131100412;
        public static final int personal_seekt_dname=2131100413;
        public static final int personal_seekt_dclub=2131100414;
        public static final int personal_seekt_dhabit=2131100415;
        public static final int personal_seekt_dgeren=2131100417;
        public static final int personal_seekt_dgeweb=2131100418;
        public static final int personal_seekt_dhonour=2131100419;
        public static final int personal_seekt_dhsocr=2131100420;
        public static final int personal_seekt_dgrid=2131100421;
        public static final int personal_seekt_dclass=2131100422;
        public static final int personal_seekt_dclassweb=2131100423;
        public static final int personal_seekt_dmessage=2131100424;
        public static final int personal_seekt_dyutrain=2131100425;
        public static final int personal_seektrain_list=2131100457;
        public static final int personal_seektr_orderid=2131100458;
        public static final int personal_seektr_ordername=2131100459;
        public static final int personal_seektr_orderdetail=2131100460;
        public static final int personal_seektr_orderphone=2131100461;
        public static final int personal_seektr_orderdate=2131100462;
        public static final int personal_seektrain=2131100267;
        public static final int personal_shopping=2131100269;
        public static final int personal_syllabus=2131100270;
        public static final int personal_type=2131100488;
        public static final int personal_seektrain_ordcontent=2131100435;
        public static final int personal_seektrain_ordtime=2131100437;
        public static final int personal_seektrain_ordstattime=2131100438;
        public static final int personal_seektrain_ordendtime=2131100440;
        public static final int personal_seektrain_ordaddress=2131100442;
        public static final int personal_seektrain_ordphone=2131100444;
        public static final int personal_seektrain_tvordrerelative=2131100447;
        public static final int personal_seektrain_submint=2131100446;
        public static final int personal_seektrain_orertitle=2131100448;
        public static final int personal_seektrain_ordreid=2131100449;
        public static final int personal_seektrain_tvordrede=2131100450;
        public static final int personal_seektrain_tvordreprompt=2131100451;
        public static final int personal_seektrain_tvordrelinear=2131100452;
        public static final int personal_seektrain_tvordreback=2131100453;
        public static final int personal_seektrain_tvordreseek=2131100454;
        public static final int personal_seektrain_tvordretui=2131100455;
        public static final int personal_seektrain_tvordregrid=2131100456;
        public static final int personal_seektrain_tvordname=2131100434;
        public static final int personal_seektrain_tvordcontent=2131100436;
        public static final int personal_seektrain_tvordstattime=2131100439;
        public static final int personal_seektrain_tvordendtime=2131100441;
        public static final int personal_seektrain_tvordaddress=2131100443;
        public static final int personal_seektrain_tvordphone=2131100445;
        public static final int personal_seektrain_ordname=2131100433;
        public static final int punctuation=2131100013;
        public static final int product_stadium=2131100337;
        public static final int product_price=2131100338;
        public static final int product_realname=2131100340;
        public static final int product_date=2131100342;
        public static final int product_description=2131100339;
        public static final int product_phone=2131100341;
        public static final int product_btpay=2131100343;
        public static final int photo_relativeLayout=2131099736;
        public static final int photo_bt_exit=2131099737;
        public static final int photo_bt_del=2131099738;
        public static final int photo_bt_enter=2131099739;
        public static final int qrcode_image=2131099743;
        public static final int qrcode_view=2131099740;
        public static final int qrcode_menu=2131099742;
        public static final int qrcode_relative=2131099741;
        public static final int placeholder=2131100844;
        public static final int pop_layout=2131100473;
        public static final int pop_syllabus_cancel=2131100492;
        public static final int pop_syllabus_linear=2131100490;
        public static final int pop_syllabus_delete=2131100491;
        public static final int popu_cancel=2131100512;
        public static final int popu_clubmien_deleteimg=2131100513;
        public static final int popu_mien_layout=2131100509;
        public static final int popu_mien_uploading=2131100511;
        public static final int popu_mien_delete=2131100510;
        public static final int poptite=2131100469;
        public static final int popu_qrcode_saveimg=2131100516;
        public static final int protocol=2131101243;
        public static final int price=2131101220;
        public static final int relativ=2131100478;
        public static final int relative=2131100074;
        public static final int right=2131099660;
        public static final int ratingbar_evaluate=2131099775;
        public static final int reminder=2131100236;
        public static final int rb_communicate=2131100178;
        public static final int rb_manner=2131100184;
        public static final int rb_time=2131100187;
        public static final int radio=2131100193;
        public static final int rec_install1=2131100149;
        public static final int rec_install2=2131100155;
        public static final int rec_install3=2131100161;
        public static final int rec_install4=2131100167;
        public static final int recommend_lin1=2131100147;
        public static final int recommend_lin2=2131100153;
        public static final int recommend_lin3=2131100159;
        public static final int recommend_lin4=2131100165;
        public static final int recommend1=2131100152;
        public static final int recommend2=2131100158;
        public static final int recommend3=2131100164;
        public static final int recommend4=2131100170;
        public static final int recommend_logo1=2131100148;
        public static final int recommend_logo2=2131100154;
        public static final int recommend_logo3=2131100160;
        public static final int recommend_logo4=2131100166;
        public static final int recommend_pro1=2131100150;
        public static final int recommend_pro2=2131100156;
        public static final int recommend_pro3=2131100162;
        public static final int recommend_pro4=2131100168;
        public static final int revfourth_age_error=2131101062;
        public static final int revfourth_ageimg=2131101058;
        public static final int revfourth_agetanhao=2131101059;
        public static final int revfourth_agex=2131101061;
        public static final int revfourth_basic_linear=2131101047;
        public static final int revfourth_btconfirm=2131101101;
        public static final int revfourth_card_error=2131101057;
        public static final int revfourth_cardimg=2131101053;
        public static final int revfourth_cardtanhao=2131101054;
        public static final int revfourth_cardx=2131101056;
        public static final int revfourth_connection_tv=2131101068;
        public static final int revfourth_connection_linear=2131101069;
        public static final int revfourth_edcard=2131101055;
        public static final int revfourth_edhonor=2131101098;
        public static final int revfourth_edinvite=2131101084;
        public static final int revfourth_edmail=2131101077;
        public static final int revfourth_edname=2131101050;
        public static final int revfourth_edphone=2131101072;
        public static final int revfourth_email_error=2131101079;
        public static final int revfourth_emailimg=2131101075;
        public static final int revfourth_emailx=2131101078;
        public static final int revfourth_emailtanhao=2131101076;
        public static final int revfourth_habitimg=2131101089;
        public static final int revfourth_habitx=2131101091;
        public static final int revfourth_habit_error=2131101092;
        public static final int revfourth_honorimg=2131101097;
        public static final int revfourth_honorx=2131101099;
        public static final int revfourth_honor_error=2131101100;
        public static final int revfourth_invite_error=2131101086;
        public static final int revfourth_invite_linear=2131101081;
        public static final int revfourth_invite_tv=2131101080;
        public static final int revfourth_inviteimg=2131101082;
        public static final int revfourth_invitex=2131101085;
        public static final int revfourth_invitetanhao=2131101083;
        public static final int revfourth_name_error=2131101052;
        public static final int revfourth_nameimg=2131101048;
        public static final int revfourth_namex=2131101051;
        public static final int revfourth_nametanhao=2131101049;
        public static final int revfourth_other_linear=2131101088;
        public static final int revfourth_sextanhao=2131101064;
        public static final int revfourth_phone_error=2131101074;
        public static final int revfourth_phoneimg=2131101070;
        public static final int revfourth_phonetanhao=2131101071;
        public static final int revfourth_phonex=2131101073;
        public static final int revfourth_sex_error=2131101067;
        public static final int revfourth_seximg=2131101063;
        public static final int revfourth_sexx=2131101066;
        public static final int revfourth_style_error=2131101096;
        public static final int revfourth_styleimg=2131101093;
        public static final int revfourth_stylex=2131101095;
        public static final int revfourth_tvage=2131101060;
        public static final int revfourth_tvhabit=2131101090;
        public static final int revfourth_tvsex=2131101065;
        public static final int revfourth_tvstyle=2131101094;
        public static final int revfourth_other_tv=2131101087;
        public static final int reviser_compwd_error=2131101145;
        public static final int reviser_compwdx=2131101144;
        public static final int reviser_phone_error=2131101110;
        public static final int reviser_btconfirm=2131101146;
        public static final int reviser_nextcode=2131101111;
        public static final int reviser_third_linear=2131101046;
        public static final int revfifth_btconfirm=2131101037;
        public static final int revfifth_card_liear=2131101031;
        public static final int revfifth_crad_grid=2131101032;
        public static final int revfifth_crad_rverror=2131101033;
        public static final int revfifth_remind_tv=2131101034;
        public static final int revfifth_certificate_liear=2131101035;
        public static final int revfifth_certificate_grid=2131101036;
        public static final int revfirst_btcode=2131101044;
        public static final int revfirst_close=2131101038;
        public static final int revfirst_phone_error=2131101043;
        public static final int revfirst_phoneimg=2131101039;
        public static final int revfirst_phonenum=2131101041;
        public static final int revfirst_phonetanhao=2131101040;
        public static final int revfirst_phonex=2131101042;
        public static final int revsecond_btcode=2131101104;
        public static final int revsecond_code_relative=2131101103;
        public static final int revsecond_codeimg=2131101106;
        public static final int revsecond_codetanhao=2131101107;
        public static final int revsecond_codex=2131101109;
        public static final int revsecond_edcode=2131101108;
        public static final int revsecond_relative=2131101105;
        public static final int revthird_close=2131101102;
        public static final int revthird_comedpwd=2131101143;
        public static final int revthird_compwdimg=2131101141;
        public static final int revthird_compwdtanhao=2131101142;
        public static final int revthird_edpwd=2131101138;
        public static final int revthird_pwd_error=2131101140;
        public static final int revthird_pwdimg=2131101136;
        public static final int revthird_pwdtanhao=2131101137;
        public static final int revthird_pwdx=2131101139;
        public static final int revsix_linear=2131101113;
        public static final int revsixth_btnext=2131101134;
        public static final int revsixth_skip=2131101131;
        public static final int revsixth_succeed=2131101132;
        public static final int revseventh_address_error=2131101124;
        public static final int revseventh_addressimg=2131101120;
        public static final int revseventh_addresstanhao=2131101121;
        public static final int revseventh_addressx=2131101123;
        public static final int revseventh_amend_succeed=2131101133;
        public static final int revseventh_amend_succeed_found=2131101135;
        public static final int revseventh_btestablish=2131101130;
        public static final int revseventh_club_error=2131101119;
        public static final int revseventh_clubimg=2131101115;
        public static final int revseventh_clubtanhao=2131101116;
        public static final int revseventh_clubx=2131101118;
        public static final int revseventh_edclub=2131101117;
        public static final int revseventh_headimg=2131101114;
        public static final int revseventh_skip=2131101112;
        public static final int revseventh_synopsis=2131101127;
        public static final int revseventh_synopsis_error=2131101129;
        public static final int revseventh_synopsisimg=2131101125;
        public static final int revseventh_synopsistanhao=2131101126;
        public static final int revseventh_synopsisx=2131101128;
        public static final int revseventh_tvaddress=2131101122;
        public static final int revamp_message=2131100304;
        public static final int revamp_bt=2131100303;
        public static final int revamp_relative=2131100302;
        public static final int rg_nav_content=2131100636;
        public static final int revise_back=2131100532;
        public static final int revise_code=2131100537;
        public static final int revise_affirmpwd=2131100535;
        public static final int revise_huocode=2131100538;
        public static final int revise_btn=2131100539;
        public static final int revise_pwd=2131100534;
        public static final int revise_name=2131100533;
        public static final int revise_linear_code=2131100536;
        public static final int rl=2131099699;
        public static final int rl1=2131099825;
        public static final int rl2=2131099833;
        public static final int rl_reason=2131099834;
        public static final int rl_name=2131099830;
        public static final int rl_phone=2131099832;
        public static final int rl_account=2131099827;
        public static final int rl_style=2131099826;
        public static final int rl_coach_details=2131099717;
        public static final int rl_booking=2131099710;
        public static final int rl_comment=2131100222;
        public static final int rl_course_message=2131100216;
        public static final int rl_course=2131101017;
        public static final int rl_content=2131101020;
        public static final int rl_detail_web=2131100042;
        public static final int rl_detail_pic=2131100040;
        public static final int rl_date=2131099757;
        public static final int rl_first_pic=2131100028;
        public static final int rl_experience=2131101014;
        public static final int rl_evaluate=2131100225;
        public static final int rl_issue=2131099746;
        public static final int rl_honor = 2131101011;
        public static final int rl_level_official=2131100372;
        public static final int rl_grade_official=2131100390;
        public static final int rl_nav=2131100635;
        public static final int rl_text=2131099808;
        public static final int rl_territory=2131101026;
        public static final int rl_self_evaluation=2131101005;
        public static final int rl_price=2131100195;
        public static final int rl_qualifications=2131101008;
        public static final int rl_pay=2131099778;
        public static final int rl_people=2131100023;
        public static final int rl_num=2131100020;
        public static final int rl_level=2131100368;
        public static final int rl_title=2131099744;
        public static final int rl_time=2131099759;
        public static final int rl_tab=2131100633;
        public static final int rl_speciality=2131101023;
        public static final int rl_playpartner_bloodType=2131101001;
        public static final int rl_playpartner_constellation=2131100997;
        public static final int rl_playpartner_age=2131100993;
        public static final int rl_require=2131099770;
        public static final int rl_result_web=2131100049;
        public static final int rl_year=2131100982;
        public static final int rl_clubname=2131100017;
        public static final int sunday=2131099648;
        public static final int scroll_view=2131100776;
        public static final int scrollview=2131099943;
        public static final int search_address=2131100072;
        public static final int radio_btn=2131100542;
        public static final int rela=2131100886;
        public static final int revise_treaty=2131100540;
        public static final int saturday=2131099654;
        public static final int search=2131100690;
        public static final int search_address_list_item=2131100541;
        public static final int search_address_name=2131100543;
        public static final int seek_close=2131101147;
        public static final int seekfirst_btcode=2131101153;
        public static final int seekfirst_phone_error=2131101152;
        public static final int seekfirst_phoneimg=2131101148;
        public static final int seekfirst_phonenum=2131101150;
        public static final int seekfirst_phonetanhao=2131101149;
        public static final int seekfirst_phonex=2131101151;
        public static final int seekfourth_amend_pwd=2131101154;
        public static final int seekfourth_amend_succeed=2131101155;
        public static final int seekfourth_btbacklogin=2131101156;
        public static final int seeksecond_btcode=2131101158;
        public static final int seeksecond_code=2131101162;
        public static final int seeksecond_code_error=2131101164;
        public static final int seeksecond_code_relative=2131101157;
        public static final int seeksecond_codeimg=2131101160;
        public static final int seeksecond_codetanhao=2131101161;
        public static final int seeksecond_codex=2131101163;
        public static final int seeksecond_nextcode=2131101165;
        public static final int seeksecond_relative=2131101159;
        public static final int seekthird_btconfirm=2131101176;
        public static final int seekthird_comedpwd=2131101173;
        public static final int seekthird_compwd_error=2131101175;
        public static final int seekthird_compwdimg=2131101171;
        public static final int seekthird_compwdtanhao=2131101172;
        public static final int seekthird_compwdx=2131101174;
        public static final int seekthird_edpwd=2131101168;
        public static final int seekthird_pwdimg=2131101166;
        public static final int seekthird_pwdtanhao=2131101167;
        public static final int seekthird_pwdx=2131101169;
        public static final int seekthird_pwd_error=2131101170;
		public static final int setup_app_name = 2131100326;
		public static final int setup_app_version = 2131100327;
		public static final int setup_icon = 2131100329;
		public static final int setup_layout = 2131100325;
		public static final int setup_message = 2131100328;
		public static final int setup_text = 2131100330;
		public static final int student_list_shanchu = 2131100545;
		public static final int student_list_title = 2131100544;
		public static final int student_listview = 2131100546;
		public static final int student_listview_null = 2131100547;
		public static final int student_heading = 2131100548;
		public static final int syll_course_itemW_frame = 2131100560;
		public static final int stamina = 2131101241;
		public static final int status_img=2131100320;
		public static final int status=2131100319;
		public static final int status1=2131100151;
		public static final int status2=2131100157;
		public static final int status3=2131100163;
		public static final int status4=2131100169;
		public static final int skill_text=2131100211;
		public static final int skill_image=2131100210;
        public static final int sss=2131100209;
		public static final int silding_advertisingallery=2131100228;
		public static final int sex_yes=2131100504;
		public static final int sex_no=2131100503;
		public static final int syll_course_itemW_date = 2131100559;
		public static final int status_txt=2131100321;
		public static final int syll_curadd_item=2131100551;
		public static final int syll_stuadd_ispay=2131100553;
		public static final int syll_stuadd_item=2131100552;
		public static final int syll_course_itemW_content = 2131100562;
		public static final int syllabus_add_remind_student = 2131099887;
		public static final int syllabus_add_remind_coach = 2131099884;
		public static final int syllabus_add_address_title = 2131099904;
		public static final int syllabus_add_delete = 2131099907;
		public static final int syllabus_add_time_title = 2131099872;
		public static final int syllabus_add_paytitle = 2131099897;
		public static final int syllabus_add_paytype_title = 2131099901;
		public static final int syllabus_add_RemindRelative = 2131099883;
		public static final int syllabus_add_address = 2131099906;
		public static final int syllabus_add_address_relative = 2131099903;
		public static final int syllabus_add_back = 2131099861;
		public static final int syllabus_add_coachtime = 2131099886;
		public static final int syllabus_add_curGrid = 2131099882;
		public static final int syllabus_add_curPrice = 2131099896;
		public static final int syllabus_add_curPriceRelative = 2131099893;
		public static final int syllabus_add_curPricetitle = 2131099894;
		public static final int syllabus_add_curplan = 2131099880;
		public static final int syllabus_add_curriculname = 2131099877;
		public static final int syllabus_add_curriculum = 2131099879;
		public static final int syllabus_add_curriculumRelative = 2131099876;
		public static final int syllabus_add_date1 = 2131099869;
		public static final int syllabus_add_date2 = 2131099870;
		public static final int syllabus_add_date_title = 2131099867;
		public static final int syllabus_add_daterelative = 2131099866;
		public static final int syllabus_add_head = 2131099860;
		public static final int syllabus_add_line1 = 2131099868;
		public static final int syllabus_add_line2 = 2131099873;
		public static final int syllabus_add_line3 = 2131099881;
		public static final int syllabus_add_line4 = 2131099885;
		public static final int syllabus_add_line5 = 2131099888;
		public static final int syllabus_add_line6 = 2131099891;
		public static final int syllabus_add_line7 = 2131099895;
		public static final int syllabus_add_line8 = 2131099898;
		public static final int syllabus_add_ok = 2131099863;
		public static final int syllabus_add_pay = 2131099899;
		public static final int syllabus_add_paytype_relative = 2131099900;
		public static final int syllabus_add_scroll = 2131099864;
		public static final int syllabus_add_studentGrid = 2131099892;
		public static final int syllabus_add_studentadd = 2131099890;
		public static final int syllabus_add_studenttime = 2131099889;
		public static final int syllabus_add_time1 = 2131099875;
		public static final int syllabus_add_time2 = 2131099874;
		public static final int syllabus_add_timerelative = 2131099871;
		public static final int syllabus_add_title = 2131099862;
		public static final int syllabus_add_view = 2131099859;
		public static final int syllabus_course_back = 2131099909;
		public static final int syllabus_course_bottomRela = 2131099911;
		public static final int syllabus_course_bottom_Evaluate = 2131099914;
		public static final int syllabus_course_bottom_lieneH = 2131099912;
		public static final int syllabus_course_bottom_lieneV = 2131099915;
		public static final int syllabus_course_bottom_stuAbility = 2131099916;
		public static final int syllabus_course_realative = 2131099908;
		public static final int syllabus_course_view = 2131099913;
		public static final int syllabus_course_viewpager = 2131099910;
		public static final int syllabus_curGrid = 2131100219;
		public static final int syllabus_evaluate_communicate = 2131100177;
		public static final int syllabus_evaluate_linearcommunicate = 2131100176;
		public static final int syllabus_evaluate_linearmanner = 2131100182;
		public static final int syllabus_evaluate_linearsolve = 2131100179;
		public static final int syllabus_evaluate_lineartime = 2131100185;
		public static final int syllabus_evaluate_manner = 2131100183;
		public static final int syllabus_evaluate_solve = 2131100180;
		public static final int syllabus_evaluate_tainertime = 2131100186;
		public static final int syllabus_gridRelative = 2131100554;
		public static final int syllabus_gridtextImage = 2131100558;
		public static final int syllabus_gridtextTop = 2131100556;
		public static final int syllabus_gridtextbottom = 2131100557;
		public static final int syllabus_itemStu_des = 2131100563;
		public static final int syllabus_itemStu_frame = 2131100051;
		public static final int syllabus_itemStu_head = 2131100052;
		public static final int syll_course_itemW_time = 2131100561;
		public static final int statistic_tvgrade = 2131100389;
		public static final int statistic_grade = 2131100388;
		public static final int statistic_name = 2131100386;
		public static final int statistic_head = 2131100385;
		public static final int statistic_individuality = 2131100393;
		public static final int statistic_grade_official = 2131100391;
		public static final int statistic_tvgrade_official = 2131100392;
        public static final int syllabus_itemStu_name = 2131100056;
        public static final int syllabus_itemStu_leave = 2131100053;
        public static final int syllabus_itemStu_official = 2131100054;
        public static final int syllabus_itemStu_select = 2131100055;
        public static final int syllabus_itemStu_veteran = 2131100057;
        public static final int syllabus_nulladd = 2131100555;
        public static final int train_club_item_menu = 2131099855;
        public static final int tabhost = 2131099752;
        public static final int syllabus_successCre_title = 2131099920;
        public static final int syllabus_successCre_head = 2131099918;
        public static final int syllabus_successCre_back = 2131099919;
        public static final int syllabus_successCre_Update = 2131099921;
        public static final int syllabus_successCre_curriculum = 2131099922;
        public static final int technology = 2131101239;
        public static final int train_club_Introduction2 = 2131099951;
        public static final int syllabus_successCre_line = 2131099923;
        public static final int syllabus_successCre_curMess = 2131099924;
        public static final int syllabus_successCre_date = 2131099925;
        public static final int syllabus_successCre_address = 2131099926;
        public static final int train_peake_tintegral = 2131100581;
        public static final int train_club_apply2 = 2131099959;
        public static final int train_peake_taddress = 2131100582;
        public static final int trainer_lg_price = 2131100793;
        public static final int title = 2131100083;
        public static final int train_map = 2131100281;
        public static final int train_syllabus = 2131100282;
        public static final int train_order = 2131100283;
        public static final int train_play_frame = 2131100284;
        public static final int train_play = 2131100285;
        public static final int train_personal = 2131100287;
        public static final int syllabus_studentGrid = 2131100221;
        public static final int train_club_apply3 = 2131099941;
        public static final int syllabus_stu_back = 2131099705;
        public static final int syllabus_stu_realative = 2131099704;
        public static final int syllabus_stu_ok = 2131099706;
        public static final int syllabus_stu_grid = 2131099707;
        public static final int syllabus_stu_null = 2131099708;
        public static final int train_peake_faddress = 2131100577;
        public static final int train_peake_fintegral = 2131100576;
        public static final int syllabus_paytype_type = 2131099902;
        public static final int toastdialog_linear = 2131100235;
        public static final int train_club_apply = 2131100848;
        public static final int train_club_level = 2131099950;
        public static final int trainer_levelproblem = 2131100772;
        public static final int train_pcapathlete_phonejia = 2131100904;
        public static final int trainer_lg_tvdate = 2131100789;
        public static final int trainer_message_list = 2131100819;
        public static final int train_permewang = 2131100965;
        public static final int train_club_menu2 = 2131099940;
        public static final int train_pccommission_title = 2131100759;
        public static final int train_club_centerline = 2131099952;
        public static final int train_peake_sintegral = 2131100571;
        public static final int train_club_president2 = 2131099947;
        public static final int train_club_item_student = 2131099955;
        public static final int train_pcaptitle = 2131100872;
        public static final int train_club_item_relative = 2131099853;
        public static final int train_pcsocialtop = 2131100928;
        public static final int train_club_img = 2131100839;
        public static final int train_pcapathlete_cardjia = 2131100878;
        public static final int syllabus_view = 2131099865;
        public static final int train_pccommission_itemdate = 2131100921;
        public static final int train_club_item_mien = 2131099954;
        public static final int train_club_ti2 = 2131099939;
        public static final int train_pcapathlete_habitjia = 2131100899;
        public static final int train_circle_culnum = 2131100629;
        public static final int train_syllabus_add = 2131101204;
        public static final int train_pcmrlsex = 2131100976;
        public static final int train_club_item_mesreminder = 2131099958;
        public static final int trainer_lf_absolute = 2131100768;
        public static final int train_peake_fg = 2131100574;
        public static final int train_circle = 2131100279;
        public static final int train_pcmrltwocode = 2131100973;
        public static final int train_peake_title = 2131100566;
        public static final int train_peake_linear = 2131100567;
        public static final int trainer_syallabus_frame = 2131101187;
        public static final int train_club = 2131100280;
        public static final int train_peake_tg = 2131100579;
        public static final int train_peake_saddress = 2131100572;
        public static final int train_myclub = 2131100278;
        public static final int train_circle_culdate = 2131100622;
        public static final int train_club_president = 2131100841;
        public static final int train_play_leavel = 2131100601;
        public static final int train_carnival = 2131100277;
        public static final int syllabus_successCre_curGrid = 2131099932;
        public static final int tipTextView = 2131100519;
        public static final int train_cirshare_share = 2131100657;
        public static final int trainer_seek_linear = 2131101029;
        public static final int train_play_label2 = 2131100604;
        public static final int trainer_syllabus_itemaddress = 2131101231;
        public static final int train_pccommd_itemmoney = 2131100919;
        public static final int train_adviceSet_bar = 2131099691;
        public static final int title_biao = 2131100116;
        public static final int text = 2131100012;
        public static final int train_peake_timg = 2131100578;
        public static final int train_club_item_coach = 2131099953;
        public static final int syllabus_successCre_studentGrid = 2131099935;
        public static final int train_pcapathlete_thone = 2131100903;
        public static final int train_cirshare_review = 2131100656;
        public static final int syllabus_successCre_line1 = 2131099930;
        public static final int train_pcapathlete_bookimg = 2131100882;
        public static final int train_pcapathlete_relage = 2131100890;
        public static final int train_peake_img = 2131100596;
        public static final int train_pcsocial_tvmoney = 2131100933;
        public static final int train_pcedstong = 2131100991;
        public static final int train_club_creattime = 2131100843;
        public static final int train_club_creattime2 = 2131099949;
        public static final int trainer_constell_title = 2131100739;
        public static final int syllabus_successCre_student = 2131099934;
        public static final int train_club_title = 2131100632;
        public static final int train_pcapathlete_edhabit = 2131100900;
        public static final int train_pcheadimg = 2131100968;
        public static final int train_peake_simg = 2131100568;
        public static final int trainer_syallabus_back = 2131101183;
        public static final int train_play_name = 2131100600;
        public static final int train_pcmsex = 2131100977;
        public static final int train_club_item_honor = 2131099956;
        public static final int trainer_introduce_name = 2131100754;
        public static final int train_pcapathlete_balljia = 2131100884;
        public static final int train_play_label3 = 2131100605;
        public static final int train_pcrelative3 = 2131100989;
        public static final int trainer_dorae_headimg = 2131100741;
        public static final int train_peake_relative = 2131100595;
        public static final int syllabus_successCre_paytype = 2131099929;
        public static final int train_peake_num = 2131100597;
        public static final int trainer_levelflow = 2131100770;
        public static final int train_club_member2 = 2131099948;
        public static final int trainer_myclub_clubintroduce = 2131100861;
        public static final int trainer_back = 2131100589;
        public static final int train_peake_itemnum = 2131100583;
        public static final int train_peake_fname = 2131100575;
        public static final int train_peake_tname = 2131100580;
        public static final int train_circle_culname = 2131100621;
        public static final int train_pcapathlete_bookjia = 2131100881;
        public static final int train_circle_cultitle = 2131100623;
        public static final int trainer_dorae_name = 2131100742;
        public static final int train_peake_sname = 2131100570;
        public static final int thursday = 2131099652;
        public static final int train_pcapathlete_likejia = 2131100894;
        public static final int train_pcmtwocode = 2131100974;
        public static final int train_peake_list = 2131100598;
        public static final int train_pccommission_itemtime = 2131100925;
        public static final int syllabus_successCre_curplan = 2131099931;
        public static final int train_pcapathlete_edname = 2131100876;
        public static final int train_pccommission_detailtitle = 2131100914;
        public static final int train_pcmstong = 2131100990;
        public static final int train_pcapathlete_edkoqee_code = 2131100910;
        public static final int train_permetitle = 2131100964;
        public static final int train_pcapathlete_relname = 2131100873;
        public static final int train_pcapathlete_agejia = 2131100891;
        public static final int trainer_introduce_content = 2131100758;
        public static final int trainer_levelstandard = 2131100771;
        public static final int trainer_levelcentent = 2131100769;
        public static final int trainer_syllabus_itemrelatve = 2131101228;
        public static final int train_pccommd_itemtime = 2131100917;
        public static final int trainer_lg_priceexplain = 2131100794;
        public static final int train_pccommd_itemoder = 2131100916;
        public static final int train_pcsocial_btcancel = 2131100935;
        public static final int trainer_lg_reimburse = 2131100796;
        public static final int syllabus_successCre_moneysign = 2131099779;
        public static final int trainer_introduce_img = 2131100752;
        public static final int train_pccommission_detaillist = 2131100915;
        public static final int train_adviceSet_content = 2131099692;
        public static final int trainer_introduce_address = 2131100755;
        public static final int train_addsyllabus_address = 2131101215;
        public static final int train_circle_culheadimg = 2131100620;
        public static final int trainer_persinal_grade = 2131100949;
        public static final int train_circle_culjoin = 2131100630;
        public static final int train_pcapathlete_relkoqee_code = 2131100907;
        public static final int trainer_uploading_ok = 2131100866;
        public static final int train_pcapathlete_koqee_codejia = 2131100909;
        public static final int train_pcapathlete_ballimg = 2131100885;
        public static final int trainer_syallabus_grid = 2131101217;
        public static final int trainer_syllabus_gird = 2131101219;
        public static final int train_pcapathlete_rellike = 2131100893;
        public static final int train_cirshare_praise = 2131100655;
        public static final int train_addsyllabus_date = 2131101196;
        public static final int train_addsyllabus_repeat = 2131101197;
        public static final int train_play_address = 2131100607;
        public static final int trainer_syllabus_itemremind = 2131101233;
        public static final int train_addsyllabus_edprice = 2131101208;
        public static final int trainer_syllabus_skill_gird = 2131101245;
        public static final int train_club_headimg2 = 2131099945;
        public static final int trainer_lf_title = 2131100760;
        public static final int syllabus_successCre_remind_student = 2131099928;
        public static final int top = 2131099657;
        public static final int train_play_img = 2131100599;
        public static final int train_pccommd_itemfanmoney = 2131100920;
        public static final int train_play_label4 = 2131100606;
        public static final int trainer_lf_level = 2131100766;
        public static final int train_pcsocial_btok = 2131100934;
        public static final int trainer_level_rela = 2131100774;
        public static final int trainer_lf_introduce = 2131100767;
        public static final int train_pcapathlete_edtell = 2131100905;
        public static final int train_pccommission_itemtype = 2131100926;
        public static final int trainer_bt = 2131100795;
        public static final int trainer_balance = 2131100942;
        public static final int train_addsyllabus_trainerremind = 2131101201;
        public static final int trainer_lg_edphone = 2131100787;
        public static final int trainer_syallabus_price = 2131101189;
        public static final int train_pccommission_itemfanmoney = 2131100924;
        public static final int train_peake_itemclub = 2131100585;
        public static final int trainer_lg_tvprice = 2131100792;
        public static final int train_back = 2131100761;
        public static final int train_pccommission_itemordernum = 2131100922;
        public static final int train_addsyllabus_imgprice = 2131101213;
        public static final int train_addsyllabus_endrepeat = 2131101199;
        public static final int train_addsyllabus_time = 2131100610;
        public static final int train_addsyllabus_tvprice = 2131101212;
        public static final int trainer_syllabus_relative = 2131101182;
        public static final int train_pccommission_itemaccount = 2131100927;
        public static final int train_addsyllabus_content = 2131100609;
        public static final int train_addsyllabus_linear4 = 2131101200;
        public static final int train_addsyllabus_tvpricetype = 2131101224;
        public static final int train_addsyllabus_price2 = 2131101211;
        public static final int train_pcapathlete_relcard = 2131100877;
        public static final int train_addsyllabus_linearcontent = 2131101235;
        public static final int train_play_linear = 2131100602;
        public static final int trainer_introduce_habit = 2131100757;
        public static final int train_peakedness = 2131100276;
        public static final int trainer_persinal_individuality = 2131100951;
        public static final int trainer_bill = 2131100944;
        public static final int train_pccommd_itemaddress = 2131100918;
        public static final int trainer_constell_back = 2131100738;
        public static final int train_circle_culfloor = 2131100619;
        public static final int train_circle_culgallery = 2131100627;
        public static final int trainer_persinal_official = 2131100374;
        public static final int train_circle_culweb = 2131100628;
        public static final int train_pcapathlete_relsex = 2131100887;
        public static final int train_addsyllabus_sturemind = 2131101223;
        public static final int train_addsyllabus_relative7 = 2131101205;
        public static final int trainer_dorae_individuality = 2131100744;
        public static final int train_addsyllabus_studentremind = 2131101202;
        public static final int train_addsyllabus_relative6 = 2131101210;
        public static final int train_peake_itemji = 2131100586;
        public static final int trainer_message_itemtitle = 2131100825;
        public static final int train_peake_itemimg = 2131100584;
        public static final int train_addsyllabus_remind = 2131101222;
        public static final int train_addsyllabus_imgEdprice = 2131101207;
        public static final int train_pcmrladdressjiao = 2131100980;
        public static final int train_circle_culdescribe = 2131100625;
        public static final int trainer_message_itemheadimg = 2131100823;
        public static final int trainer_syllabu = 2131101190;
        public static final int train_addsyllabus_price = 2131101206;
        public static final int trainer_lf_content = 2131100763;
        public static final int train_addsyllabus_addcontent = 2131101194;
        public static final int trainer_introduce_price = 2131100756;
        public static final int train_pcrelative2 = 2131100970;
        public static final int train_pcapathlete_relball = 2131100883;
        public static final int trainer_message_itemcontent = 2131100827;
        public static final int trainer_persinal_dlevel = 2131100380;
        public static final int train_pcapathlete_namejia = 2131100875;
        public static final int trainer_imgsearch = 2131100691;
        public static final int trainer_persinal_integralinear = 2131100956;
        public static final int trainer_myclub_content = 2131100862;
        public static final int trainer_persinal_pcapprove = 2131100378;
        public static final int train_pcapathlete_cardimg = 2131100879;
        public static final int syllabus_successCre_remind_coach = 2131099927;
        public static final int train_pcsocial_linear = 2131100930;
        public static final int train_pcapathlete_relbook = 2131100880;
        public static final int trainer_persinal_bonus = 2131100957;
        public static final int trainer_syallabus_date = 2131101188;
        public static final int train_pcmrladdress = 2131100978;
        public static final int train_addsyllabus_linear7 = 2131101225;
        public static final int trainer_lg_lineardate = 2131100788;
        public static final int trainer_lg_web = 2131100777;
        public static final int tain_data_starg = 2131100396;
        public static final int train_pcapathlete_tkoqee_code = 2131100908;
        public static final int trainer_syallabus_year = 2131101184;
        public static final int trainer_syllabus_linear = 2131101186;
        public static final int train_circle_culaddress = 2131100624;
        public static final int trainer_persinal_evaluate = 2131100961;
        public static final int train_addsyllabus_title = 2131100608;
        public static final int trainer_persinal_relatice = 2131100361;
        public static final int train_addsyllabus_linear5 = 2131101203;
        public static final int train_adviceSet_back = 2131099690;
        public static final int trainer_syallabus_add = 2131101185;
        public static final int trainer_lf_linear = 2131100765;
        public static final int syllabus_stu_title = 2131099917;
        public static final int syllabus_successCre_line2 = 2131099933;
        public static final int tain_data_starbiao = 2131100400;
        public static final int tain_data_starbmonth = 2131100397;
        public static final int tain_data_starbseason = 2131100399;
        public static final int tain_data_starbweek = 2131100398;
        public static final int tain_data_starcheng = 2131100402;
        public static final int tain_data_starlv = 2131100401;
        public static final int tb_linearsolve = 2131100181;
        public static final int train_addsyllabus_btdelect = 2131101226;
        public static final int train_addsyllabus_btok = 2131101216;
        public static final int train_addsyllabus_linear1 = 2131101193;
        public static final int train_addsyllabus_linear3 = 2131101195;
        public static final int train_addsyllabus_linear6 = 2131101214;
        public static final int train_addsyllabus_lineartitle = 2131101236;
        public static final int train_addsyllabus_ok = 2131101192;
        public static final int train_addsyllabus_relative = 2131101191;
        public static final int train_addsyllabus_typeprice = 2131101209;
        public static final int train_adviceSet_head = 2131099689;
        public static final int train_circle_culback = 2131100618;
        public static final int train_circle_culfadate = 2131100626;
        public static final int train_circle_cullist = 2131100631;
        public static final int train_club_addmien = 2131100837;
        public static final int train_club_back = 2131100835;
        public static final int train_club_back2 = 2131099938;
        public static final int train_club_head2 = 2131099944;
        public static final int train_club_hscroll = 2131100846;
        public static final int train_club_item_clubactivity = 2131099957;
        public static final int train_club_item_title = 2131099854;
        public static final int train_club_linear = 2131099946;
        public static final int train_club_member = 2131100842;
        public static final int train_club_name = 2131100840;
        public static final int train_club_rg = 2131100847;
        public static final int train_club_ti = 2131100836;
        public static final int train_club_title2 = 2131099937;
        public static final int train_club_view2 = 2131099936;
        public static final int train_club_viewpager = 2131100845;
        public static final int train_layout = 2131100275;
        public static final int train_pcapathlete_relhabit = 2131100897;
        public static final int train_pcapathlete_relphone = 2131100902;
        public static final int train_pcapathlete_sexjia = 2131100888;
        public static final int train_pcapathlete_submit = 2131100911;
        public static final int train_pcapathlete_tname = 2131100874;
        public static final int train_pcapathlete_tv = 2131100898;
        public static final int train_pcapathlete_tvage = 2131100892;
        public static final int train_pcapathlete_tvlike = 2131100895;
        public static final int train_pcapathlete_tvsex = 2131100889;
        public static final int train_pccommission_itemmoney = 2131100923;
        public static final int train_pccommission_list = 2131100913;
        public static final int train_pcedname = 2131100972;
        public static final int train_pcjiao = 2131100967;
        public static final int train_pcmaddress = 2131100981;
        public static final int train_pcmname = 2131100971;
        public static final int train_pcmyao = 2131100975;
        public static final int train_pcname = 2131100969;
        public static final int train_pcrelative1 = 2131100966;
        public static final int train_pcsocial_tvorderId = 2131100931;
        public static final int train_pcsocial_tvpeople = 2131100932;
        public static final int train_pcsocialback = 2131100929;
        public static final int train_peake_fimg = 2131100573;
        public static final int train_peake_itemaddress = 2131100587;
        public static final int train_peake_sg = 2131100569;
        public static final int train_peakedness_rbclub = 2131100592;
        public static final int train_peakedness_rbpersonal = 2131100594;
        public static final int train_peakedness_rbtrainer = 2131100593;
        public static final int train_peakedness_rg = 2131100591;
        public static final int train_peakedness_title = 2131100588;
        public static final int train_peakedness_viewpager = 2131100590;
        public static final int train_play_label1 = 2131100603;
        public static final int train_tvpcmaddress = 2131100979;
        public static final int train_tvprice = 2131100987;
        public static final int train_tvyear = 2131100983;
        public static final int trainer_club_relative = 2131100689;
        public static final int trainer_constell_web = 2131100740;
        public static final int trainer_dorae_time = 2131100743;
        public static final int trainer_edsearch = 2131100692;
        public static final int trainer_lf_name = 2131100764;
        public static final int trainer_lf_web = 2131100762;
        public static final int trainer_lg_apply = 2131100778;
        public static final int trainer_lg_eddate = 2131100790;
        public static final int trainer_lg_edrealname = 2131100784;
        public static final int trainer_lg_edstadium = 2131100781;
        public static final int trainer_lg_linearphone = 2131100785;
        public static final int trainer_lg_linearprice = 2131100791;
        public static final int trainer_lg_linearrealname = 2131100782;
        public static final int trainer_lg_linearstadium = 2131100779;
        public static final int trainer_lg_title = 2131100775;
        public static final int trainer_lg_tvphone = 2131100786;
        public static final int trainer_lg_tvrealname = 2131100783;
        public static final int trainer_lg_tvstadium = 2131100780;
        public static final int trainer_message_back = 2131100817;
        public static final int trainer_message_itembtn = 2131100826;
        public static final int trainer_message_itemtime = 2131100824;
        public static final int trainer_message_set = 2131100818;
        public static final int trainer_myclub_doraemonsintroduce = 2131100863;
        public static final int trainer_myclub_list = 2131100864;
        public static final int trainer_null = 2131100798;
        public static final int trainer_persinal_AuthentManag = 2131100959;
        public static final int trainer_persinal_accountlinear = 2131100955;
        public static final int trainer_persinal_badgelinear = 2131100367;
        public static final int trainer_persinal_club = 2131100950;
        public static final int trainer_persinal_glevel = 2131100379;
        public static final int trainer_persinal_headimg = 2131100365;
        public static final int trainer_persinal_imgfh = 2131100362;
        public static final int trainer_persinal_imgwdll = 2131100371;
        public static final int trainer_persinal_imgwdll_official = 2131100376;
        public static final int trainer_persinal_linear1 = 2131100364;
        public static final int trainer_persinal_linear2 = 2131100952;
        public static final int trainer_persinal_name = 2131100366;
        public static final int trainer_persinal_order = 2131100953;
        public static final int trainer_persinal_relative = 2131100377;
        public static final int trainer_persinal_reserveorder = 2131100962;
        public static final int trainer_persinal_setexit = 2131100946;
        public static final int trainer_persinal_setexitclub = 2131100945;
        public static final int trainer_persinal_setlinear = 2131100963;
        public static final int trainer_persinal_socialinear = 2131100958;
        public static final int trainer_persinal_studentlinear = 2131100954;
        public static final int trainer_persinal_textlevel = 2131100369;
        public static final int trainer_persinal_textlevel_official = 2131100373;
        public static final int trainer_persinal_title = 2131100948;
        public static final int trainer_persinal_tvlevel = 2131100370;
        public static final int trainer_persinal_tvlevel_official_right = 2131100375;
        public static final int trainer_persinal_tvslogan_bottom = 2131100383;
        public static final int trainer_persinal_tvslogan_middle = 2131100382;
        public static final int trainer_persinal_tvslogan_top = 2131100381;
        public static final int trainer_persinal_tvtitle = 2131100363;
        public static final int trainer_syallabus_addke = 2131101218;
        public static final int trainer_syllabus_itemdate = 2131101230;
        public static final int trainer_syllabus_itemfx = 2131101232;
        public static final int trainer_syllabus_itemid = 2131101234;
        public static final int trainer_syllabus_itemtext = 2131101229;
        public static final int trainer_syllabus_list = 2131101221;
        public static final int trainer_syllabus_relatve = 2131101227;
        public static final int trainer_uploading_content = 2131100868;
        public static final int trainer_uploading_edittitle = 2131100867;
        public static final int trainer_uploading_frame = 2131100870;
        public static final int trainer_uploading_progress=0x7f0604c7;
        public static final int trainer_uploading_title=0x7f0604c1;
      
        public static final int trainer_withdraw=0x7f06050f;
        public static final int tuesday = 0x7f060002;
        
        public static final int tv = 0x7f060373;
        
        public static final int tv_account=0x7f0600b4;
        public static final int tv_address=0x7f060079;
        public static final int tv_address_left=0x7f060078;
         
      
        public static final int tv_affrim_rob=0x7f0600c1;
     
      
        public static final int tv_age=0x7f06007d;
       
      
        public static final int tv_apply=0x7f06017b;
        public static final int tv_apply_left=0x7f060181;
        public static final int tv_apply_state=0x7f060182;
     
        public static final int tv_applyed_left=0x7f060184;
      
       
        public static final int tv_arrow=0x7f0600a1;
       
        public static final int tv_balance=0x7f060508;
        public static final int tv_brief=0x7f060190;
       
        
        public static final int tv_calendar=0x7f06020c;
        
        
        public static final int tv_class_address=0x7f060235;
       
        public static final int tv_class_name=0x7f06023a;
       
        public static final int tv_class_time=0x7f060234;
       
        public static final int tv_clubname=0x7f060173;
        public static final int tv_clubname_left=0x7f060172;
       
        public static final int tv_coach=0x7f060540;
          /**
         * 教练信息
         */
        public static final int tv_coach_information = 0x7f06004b;


        public static final int tv_coach_price = 0x7f060050;
       
        public static final int tv_comment_name=0x7f06020e;
        public static final int tv_comment_num=0x7f06023f;
        
        public static final int tv_comment_text=0x7f06021c;
        public static final int tv_comment_time=0x7f06020f;
      
        
        public static final int tv_content=0x7f06055d;
        
        public static final int tv_course=0x7f06055a;
       
        public static final int tv_date=0x7f06006e;


        public static final int tv_detail=0x7f06018c;
        public static final int tv_down=0x7f0600c4;
      
        public static final int tv_end_time=0x7f060180;
        public static final int tv_endtime=0x7f060237;
        public static final int tv_endtime_left=0x7f06017f;
       
        public static final int tv_evaluate_num=0x7f060242;
        public static final int tv_evalute=0x7f0600af;
        
        
        public static final int tv_experience=0x7f060557;
       
        public static final int tv_fragment=0x7f060037;
    
        public static final int tv_honor=0x7f060554;
     
        public static final int tv_hour=0x7f06053c;
     
        public static final int tv_icon=0x7f060063;
        public static final int tv_introduce=0x7f060187;
        public static final int tv_introduce_title=0x7f060186;
       
        public static final int tv_issue=0x7f060066;
      
        public static final int tv_issue_require=0x7f060086;
       
        public static final int tv_issue_style=0x7f06006b;
     

       
        public static final int tv_issue_style_coach=0x7f060087;
        public static final int tv_issue_style_playpartner=0x7f060088;
        public static final int tv_issue_style_venues=0x7f060089;
        public static final int tv_left=0x7f060034;
        public static final int tv_level=0x7f06007e;
     
        public static final int tv_map=0x7f060225;
        public static final int tv_meters=0x7f060226;
        public static final int tv_middle=0x7f060035;
      
        public static final int tv_money=0x7f060451;
        public static final int tv_name=0x7f0600a3;
    
        public static final int tv_name_buy=0x7f0600a2;
        public static final int tv_nian=0x7f060539;
        public static final int tv_null=0x7f060138;
       
        public static final int tv_num=0x7f060175;
        public static final int tv_num_applyed=0x7f060185;
        public static final int tv_num_left=0x7f060183;
  
        public static final int tv_num_text=0x7f06050b;
        public static final int tv_number=0x7f06050d;

      
       
        public static final int tv_order_date=0x7f0601b2;
        public static final int tv_order_name=0x7f0601b0;
      
        public static final int tv_order_number=0x7f06009e;
       
        public static final int tv_pay=0x7f060085;


        public static final int tv_people = 0x7f060178;
        public static final int tv_people_num=0x7f060179;
        public static final int tv_phone=0x7f060076;
        public static final int tv_phone_buy=0x7f0600a6;
     
        public static final int tv_phone_left=0x7f060075;
    
        public static final int tv_phone_num=0x7f0600ad;
     
        public static final int tv_phone_num_call=0x7f060330;
        public static final int tv_playpartner_age1=0x7f060543;
        public static final int tv_playpartner_age_title=0x7f060542;
      
        public static final int tv_playpartner_bloodType=0x7f06054c;
        public static final int tv_playpartner_bloodType1=0x7f06054a;
       
        public static final int tv_playpartner_constellation=0x7f060548;
        public static final int tv_playpartner_constellation1=0x7f060546;
        public static final int tv_price=0x7f060073;


        public static final int tv_price_left=0x7f060072;
        public static final int tv_qualifications=0x7f060551;

        public static final int tv_reason=0x7f0600bb;
       
        public static final int tv_refresh=0x7f060496;

        public static final int tv_refund=0x7f0600ab;
        public static final int tv_require=0x7f06007b;
       
       
        public static final int tv_reserve_address=0x7f06022d;
        public static final int tv_reserve_address_icon=0x7f06022b;
        public static final int tv_reserve_date=0x7f060228;
        public static final int tv_reserve_date_icon=0x7f060227;
        public static final int tv_reserve_getorder=0x7f06022e;
        
        public static final int tv_reserve_price=0x7f060224;
       
        public static final int tv_reserve_time=0x7f06022a;
        public static final int tv_reserve_time_icon=0x7f060229;
       
        public static final int tv_reserve_title=0x7f06022c;
        public static final int tv_reserve_type=0x7f060222;
        public static final int tv_result = 0x7f06018d;
        public static final int tv_right=0x7f060036;
       
        public static final int tv_self_evaluation=0x7f06054e;
        public static final int tv_sex=0x7f06007c;
        public static final int tv_sex_man=0x7f060099;
       
        public static final int tv_sex_women=0x7f06009a;
      
        public static final int tv_speciality=0x7f060560;

      
        public static final int tv_startAMapNavi=0x7f0600ca;
     
        public static final int tv_start_time=0x7f06017e;
        public static final int tv_starttime_left=0x7f06017d;
        public static final int tv_state=0x7f0600a5;
        public static final int tv_state_left=0x7f0600a4;
        public static final int tv_strategy = 0x7f060061;
        /**
         *学生姓名
         */
        public static final int tv_student_name = 0x7f06018e;

        public static final int tv_student_num = 0x7f06023c;

        public static final int tv_style=0x7f06006c;
       
        
         public static final int tv_territory=0x7f060563;
        public static final int tv_text=0x7f060080;
        public static final int tv_textdown=0x7f060371;
        public static final int tv_textup=0x7f060370;
        public static final int tv_time=0x7f060070;
        public static final int tv_time_name=0x7f0600a8;
        public static final int tv_title = 0x7f0600be;
        public static final int tv_totalprice=0x7f060084;
        public static final int tv_up = 0x7f0600c3;
        /**
         * 用户协议
         */
        public static final int tv_user_agreement = 0x7f060575;
        public static final int tv_usersex = 0x7f0600c0;
        public static final int tv_white=0x7f060065;
        public static final int tv_year=0x7f06053a;
        public static final int tv_zhifubao=0x7f060081;
      
        public static final int type=0x7f060385;
  
        public static final int update=0x7f0601e6;
        public static final int update_msg=0x7f0601e7;
        public static final int update_msg1=0x7f0601e8;
        public static final int update_msg2=0x7f0601e9;
        public static final int upload_status=0x7f0601e5;
        public static final int verfy_club_name=0x7f060653;
        public static final int verfy_consent=0x7f060656;
        public static final int verfy_content=0x7f060652;
        public static final int verfy_date=0x7f060655;
        public static final int verfy_head=0x7f060650;
        public static final int verfy_ignore=0x7f06064e;
        public static final int verfy_name=0x7f060651;
   
        public static final int verfy_relative=0x7f06064c;
    
        public static final int verfy_relative2=0x7f06064f;
        public static final int verfy_title=0x7f06064d;
 
        public static final int verfy_slogan=0x7f060654;

        public static final int view=0x7f06016e;
        public static final int view1=0x7f0601b4;
        public static final int view2=0x7f0601b5;
        public static final int view3=0x7f0604e0;
        public static final int view4=0x7f0604e5;
        public static final int view5=0x7f0604ea;
      
        public static final int view_bttom=0x7f060270;
        public static final int view_expandable_contentLayout = 0x7f060658;
       
        public static final int view_expandable_headerlayout = 0x7f060657;
        public static final int view_line1 = 0x7f06050a;
        
        public static final int view_line2 = 0x7f06050c;

        public static final int view_top=0x7f06026a;
        public static final int viewgroup=0x7f060566;
       
        
        public static final int viewpager=0x7f060057;
        public static final int wait_review_relative=0x7f060659;
       
        public static final int wait_review_title=0x7f06065a;
        public static final int wait_review_webview=0x7f06065b;
        public static final int wang=0x7f06063f;
        
        public static final int web_detail=0x7f06018b;
       
        public static final int web_result=0x7f060192;
       
        public static final int web_socialinear=0x7f060513;
        public static final int webview = 0x7f060126;

        public static final int webview_useragreement = 0x7f06013b;
     
        public static final int wednesday=0x7f060003;
        public static final int welcome3_goin = 0x7f06065c;


        public static final int welcome_view = 0x7f06013c;
        
        public static final int wheel_age = 0x7f060350;
      
        public static final int wheel_chronicle = 0x7f06034f;
     
        public static final int wheel_date = 0x7f060336;
        public static final int wheel_date2 = 0x7f060356;
       
        public static final int wheel_day = 0x7f060353;
       
        public static final int wheel_endtime = 0x7f06035b;
       
        public static final int wheel_month = 0x7f060352;
      
        public static final int wheel_sex = 0x7f060359;
       
        public static final int wheel_starttime = 0x7f06035a;
       
        public static final int wheel_year = 0x7f060351;
       
        /**wifi下载*/
        public static final int wifi_download = 0x7f0601ed;


        public static final int xlistview_footer_content = 0x7f060643;
        public static final int xlistview_footer_hint_textview = 0x7f060645;
        public static final int xlistview_footer_progressbar = 0x7f060644;
	}
	public static final class layout {
        public static final int activity_add_club=0x7f030000;
   
        public static final int activity_advice_settlement=0x7f030001;
        public static final int activity_authentication_management=0x7f030002;
        public static final int activity_broker=0x7f030003;
        public static final int activity_carnival=0x7f030004;
        public static final int activity_carnival_addstudent=0x7f030005;
        public static final int activity_carnival_mine=0x7f030006;
        public static final int activity_coach_evaluate_list=0x7f030007;
        public static final int activity_coach_orderlist=0x7f030008;
        public static final int activity_cutting_image=0x7f030009;
        public static final int activity_find_coach_details=0x7f03000a;
        public static final int activity_main=0x7f03000b;
        public static final int activity_my_club_html=0x7f03000c;
        public static final int activity_photo=0x7f03000d;
        public static final int activity_qrcode=0x7f03000e;
        public static final int activity_reserce_order_mine=0x7f03000f;
        public static final int activity_reserve_order=0x7f030010;
        public static final int activity_reserve_order_affirm=0x7f030011;
        public static final int activity_reserve_order_issue=0x7f030012;
        public static final int activity_reserve_order_issue_detail=0x7f030013;
        public static final int activity_reserve_order_issue_detail_user=0x7f030014;
        public static final int activity_reserve_order_refund=0x7f030015;
        public static final int activity_reserve_order_rob_detail_user=0x7f030016;
        public static final int activity_reserve_roborder_affirm=0x7f030017;
        public static final int activity_reserve_roborder_failure=0x7f030018;
        public static final int activity_reserve_roborder_success=0x7f030019;
        public static final int activity_route=0x7f03001a;
        public static final int activity_trainer__myclub2_item=0x7f03001b;
        public static final int activity_trainer__syllabus__add_2=0x7f03001c;
        public static final int activity_trainer__syllabus__course2=0x7f03001d;
        public static final int activity_trainer__syllabus__coursefragment2=0x7f03001e;
        public static final int activity_trainer__syllabus__student2=0x7f03001f;
        public static final int activity_trainer__syllabus__success_created=0x7f030020;
        public static final int activity_trainer_myclub2=0x7f030021;
        public static final int activity_trainer_syllabus_evaluate=0x7f030022;
        public static final int activity_trainer_syllabus_evaluate_item=0x7f030023;
        public static final int activity_useragreement_html=0x7f030024;
        public static final int activity_welcome_koqee=0x7f030025;
        public static final int adviceset_frament1=0x7f030026;
        public static final int adviceset_frament2=0x7f030027;
        public static final int adviceset_frament3=0x7f030028;
        public static final int approve_order_list_item=0x7f030029;
        public static final int calendar_grid_textitem=0x7f03002a;
        public static final int carnival_all=0x7f03002b;
        public static final int carnival_all_item=0x7f03002c;
        public static final int carnival_applay=0x7f03002d;
        public static final int carnival_detail=0x7f03002e;
        public static final int carnival_detail_mine=0x7f03002f;
        public static final int carnival_member_club_grid_item=0x7f030030;
        public static final int carnival_member_club_item=0x7f030031;
        public static final int carnival_member_personal=0x7f030032;
        public static final int carnival_member_personal_item=0x7f030033;
        public static final int carnival_result=0x7f030034;
        public static final int carnival_student_item=0x7f030035;
        public static final int club_detail_img=0x7f030036;
        public static final int club_list=0x7f030037;
        public static final int club_list_item=0x7f030038;
        public static final int coach_order_list_item=0x7f030039;
        public static final int configurenet_work=0x7f03003a;
        public static final int default_portrait=0x7f03003b;
        public static final int detail_img=0x7f03003c;
        public static final int getui_notification=0x7f03003d;
        public static final int grid_item_recommend=0x7f03003e;
        public static final int grid_uploading_item=0x7f03003f;
        public static final int home_signout=0x7f030040;
        public static final int image_grid=0x7f030041;
        public static final int increment_popup_dialog=0x7f030042;
        public static final int item_calendar=0x7f030043;
        public static final int item_findcoach_evaluate=0x7f030044;
        public static final int item_image_grid=0x7f030045;
        public static final int item_list=0x7f030046;
        public static final int item_reserve_order=0x7f030047;
        public static final int item_reserve_order_myissue=0x7f030048;
        public static final int item_reserve_order_myrob=0x7f030049;
        public static final int item_skill_grid=0x7f03004a;
        public static final int item_trainer_syllabus_comment=0x7f03004b;
        public static final int item_trainer_syllabus_evaluate=0x7f03004c;
        public static final int item_trainer_syllabus_evaluate_comment=0x7f03004d;
        public static final int item_trainer_syllabus_evaluate_evaluate=0x7f03004e;
        public static final int labelitem=0x7f03004f;
        public static final int layout_advertising=0x7f030050;
        public static final int layout_apply=0x7f030051;
        public static final int layout_dialog=0x7f030052;
        public static final int layout_dialog_approve=0x7f030053;
        public static final int layout_dialog_kaoqi=0x7f030054;
        public static final int layout_game=0x7f030055;
        public static final int leave_message=0x7f030056;
        public static final int login=0x7f030057;
        public static final int main_personal=0x7f030058;
        public static final int main_trainer=0x7f030059;
        public static final int megssage_item=0x7f03005a;
        public static final int message_reply_item=0x7f03005b;
        public static final int messge_lable=0x7f03005c;
        public static final int myclub_revamp=0x7f03005d;
        public static final int notification_inc=0x7f03005e;
        public static final int notification_item=0x7f03005f;
        public static final int page_indicator=0x7f030060;
        public static final int pay_order=0x7f030061;
        public static final int pay_result=0x7f030062;
        public static final int pay_result_reserve_order=0x7f030063;
        public static final int persinal_bill_item=0x7f030064;
        public static final int person_center=0x7f030065;
        public static final int person_data_statistics=0x7f030066;
        public static final int person_myclub_amend=0x7f030067;
        public static final int personal_seektrain=0x7f030068;
        public static final int personal_seektrain_detail=0x7f030069;
        public static final int personal_seektrain_item=0x7f03006a;
        public static final int personal_seektrain_order=0x7f03006b;
        public static final int personal_seektrain_orderdetail=0x7f03006c;
        public static final int personal_seektrain_orderesult=0x7f03006d;
        public static final int personal_seektrain_orderlist=0x7f03006e;
        public static final int personal_seektrain_orderlist_item=0x7f03006f;
        public static final int personal_seektrain_popitem=0x7f030070;
        public static final int phone_dialog_reserve=0x7f030071;
        public static final int pop_date=0x7f030072;
        public static final int pop_graph=0x7f030073;
        public static final int pop_personal=0x7f030074;
        public static final int pop_search_address=0x7f030075;
        public static final int pop_syllabus=0x7f030076;
        public static final int pop_syllabus_age=0x7f030077;
        public static final int pop_syllabus_date=0x7f030078;
        public static final int pop_syllabus_date2=0x7f030079;
        public static final int pop_syllabus_remind=0x7f03007a;
        public static final int pop_syllabus_remind2=0x7f03007b;
        public static final int pop_syllabus_sex=0x7f03007c;
        public static final int pop_syllabus_time=0x7f03007d;
        public static final int pop_syllabus_time2=0x7f03007e;
        public static final int popu_add_mien=0x7f03007f;
        public static final int popu_clubmien_menu=0x7f030080;
        public static final int popu_myclub_menu=0x7f030081;
        public static final int popu_qrcode_menu=0x7f030082;
        public static final int progressdialog=0x7f030083;
        public static final int refresh_footer=0x7f030084;
        public static final int refresh_header=0x7f030085;
        public static final int refund_result_reserve_order=0x7f030086;
        public static final int register_auto_complete_item=0x7f030087;
        public static final int reserve_order_myissue_list=0x7f030088;
        public static final int revise=0x7f030089;
        public static final int search_address_item=0x7f03008a;
        public static final int student_list=0x7f03008b;
        public static final int studnet_list_item=0x7f03008c;
        public static final int syllabus_addcur=0x7f03008d;
        public static final int syllabus_addstudent=0x7f03008e;
        public static final int syllabus_course_item_griveitem=0x7f03008f;
        public static final int syllabus_course_itemweek=0x7f030090;
        public static final int syllabus_student2_item=0x7f030091;
        public static final int tabwidget_view=0x7f030092;
        public static final int train_adviceset_frament=0x7f030093;
        public static final int train_peak_topthree=0x7f030094;
        public static final int train_peake_item=0x7f030095;
        public static final int train_peakedness=0x7f030096;
        public static final int train_peakedness_frament=0x7f030097;
        public static final int train_play_item=0x7f030098;
        public static final int trainer_addcontent_item=0x7f030099;
        public static final int trainer_alliance=0x7f03009a;
        public static final int trainer_alliance_eight=0x7f03009b;
        public static final int trainer_alliance_eleven=0x7f03009c;
        public static final int trainer_alliance_first=0x7f03009d;
        public static final int trainer_alliance_five=0x7f03009e;
        public static final int trainer_alliance_fourth=0x7f03009f;
        public static final int trainer_alliance_nine=0x7f0300a0;
        public static final int trainer_alliance_second=0x7f0300a1;
        public static final int trainer_alliance_seven=0x7f0300a2;
        public static final int trainer_alliance_six=0x7f0300a3;
        public static final int trainer_alliance_ten=0x7f0300a4;
        public static final int trainer_alliance_third=0x7f0300a5;
        public static final int trainer_circle_detailcultivate=0x7f0300a6;
        public static final int trainer_club=0x7f0300a7;
        public static final int trainer_club_clubfragment=0x7f0300a8;
        public static final int trainer_club_clubitem=0x7f0300a9;
        public static final int trainer_club_dclub=0x7f0300aa;
        public static final int trainer_club_dhonour=0x7f0300ab;
        public static final int trainer_club_dnew=0x7f0300ac;
        public static final int trainer_club_dtrainerclusive=0x7f0300ad;
        public static final int trainer_club_honoritem=0x7f0300ae;
        public static final int trainer_club_itembig=0x7f0300af;
        public static final int trainer_club_list=0x7f0300b0;
        public static final int trainer_club_mainclubitem=0x7f0300b1;
        public static final int trainer_club_mainfragment=0x7f0300b2;
        public static final int trainer_club_mainitem1=0x7f0300b3;
        public static final int trainer_club_mainitem2=0x7f0300b4;
        public static final int trainer_club_mainitem3=0x7f0300b5;
        public static final int trainer_club_mienitem=0x7f0300b6;
        public static final int trainer_club_newitem=0x7f0300b7;
        public static final int trainer_club_prefectureitem1=0x7f0300b8;
        public static final int trainer_club_prefectureitem2=0x7f0300b9;
        public static final int trainer_club_studentitem=0x7f0300ba;
        public static final int trainer_constellation=0x7f0300bb;
        public static final int trainer_doraemons=0x7f0300bc;
        public static final int trainer_gridview=0x7f0300bd;
        public static final int trainer_guide=0x7f0300be;
        public static final int trainer_introduce=0x7f0300bf;
        public static final int trainer_lable=0x7f0300c0;
        public static final int trainer_leaveflow=0x7f0300c1;
        public static final int trainer_leavestandard=0x7f0300c2;
        public static final int trainer_level_item=0x7f0300c3;
        public static final int trainer_levelapprove=0x7f0300c4;
        public static final int trainer_levelgrade=0x7f0300c5;
        public static final int trainer_listview=0x7f0300c6;
        public static final int trainer_login=0x7f0300c7;
        public static final int trainer_messge=0x7f0300c8;
        public static final int trainer_messge_item=0x7f0300c9;
        public static final int trainer_mien_griditem=0x7f0300ca;
        public static final int trainer_myclub=0x7f0300cb;
        public static final int trainer_myclub_estabishclub=0x7f0300cc;
        public static final int trainer_myclub_homefragment=0x7f0300cd;
        public static final int trainer_myclub_uploadingmien=0x7f0300ce;
        public static final int trainer_nav_clubrd_item=0x7f0300cf;
        public static final int trainer_nav_mytrainerrd_item=0x7f0300d0;
        public static final int trainer_pcapprove=0x7f0300d1;
        public static final int trainer_pccommission=0x7f0300d2;
        public static final int trainer_pccommission_detail=0x7f0300d3;
        public static final int trainer_pccommission_detailitem=0x7f0300d4;
        public static final int trainer_pccommission_item=0x7f0300d5;
        public static final int trainer_pcsocial=0x7f0300d6;
        public static final int trainer_peakedness_item=0x7f0300d7;
        public static final int trainer_persinal_balance=0x7f0300d8;
        public static final int trainer_persinal_bill=0x7f0300d9;
        public static final int trainer_persinal_bill_detail=0x7f0300da;
        public static final int trainer_persinal_myaccount=0x7f0300db;
        public static final int trainer_persinal_set=0x7f0300dc;
        public static final int trainer_persinal_socialinear=0x7f0300dd;
        public static final int trainer_persinalcenter=0x7f0300de;
        public static final int trainer_persinalmessage=0x7f0300df;
        public static final int trainer_reviser=0x7f0300e0;
        public static final int trainer_reviser_fifth=0x7f0300e1;
        public static final int trainer_reviser_first=0x7f0300e2;
        public static final int trainer_reviser_fourth=0x7f0300e3;
        public static final int trainer_reviser_second=0x7f0300e4;
        public static final int trainer_reviser_seventh=0x7f0300e5;
        public static final int trainer_reviser_sixth=0x7f0300e6;
        public static final int trainer_reviser_third=0x7f0300e7;
        public static final int trainer_seek=0x7f0300e8;
        public static final int trainer_seek_first=0x7f0300e9;
        public static final int trainer_seek_fourth=0x7f0300ea;
        public static final int trainer_seek_second=0x7f0300eb;
        public static final int trainer_seek_third=0x7f0300ec;
        public static final int trainer_student_griditem=0x7f0300ed;
        public static final int trainer_syllabus=0x7f0300ee;
        public static final int trainer_syllabus_add=0x7f0300ef;
        public static final int trainer_syllabus_calendar=0x7f0300f0;
        public static final int trainer_syllabus_course=0x7f0300f1;
        public static final int trainer_syllabus_coursefragment=0x7f0300f2;
        public static final int trainer_syllabus_detail=0x7f0300f3;
        public static final int trainer_syllabus_item=0x7f0300f4;
        public static final int trainer_syllabus_linear=0x7f0300f5;
        public static final int trainer_syllabus_rb=0x7f0300f6;
        public static final int trainer_syllabus_skill=0x7f0300f7;
        public static final int trainer_syllabus_skill_choose=0x7f0300f8;
        public static final int trainer_syllabus_skill_item=0x7f0300f9;
        public static final int trainer_syllabus_student=0x7f0300fa;
        public static final int trainer_syllabus_student_item=0x7f0300fb;
        public static final int trainer_textview=0x7f0300fc;
        public static final int ui_xlistview_footer=0x7f0300fd;
        public static final int ui_xlistview_header=0x7f0300fe;
        public static final int verify_dateil=0x7f0300ff;
        public static final int view_expandable=0x7f030100;
        public static final int wait_review=0x7f030101;
        public static final int wtcf1=0x7f030102;
        public static final int wtcf2=0x7f030103;
        public static final int wtcf3=0x7f030104;
        public static final int xian = 0x7f030105;
	}
	public static final class string {
        public static final int ID = (int) 0x7f090060;
        public static final int QRCode_title = (int) 0x7f090139;
        public static final int ace = (int) 0x7f090007;
        public static final int action_settings = (int) 0x7f09000a;
        public static final int address = (int) 0x7f090063;
        public static final int address_isNotEmpty = (int) 0x7f09005b;
        public static final int administrative_region = (int) 0x7f090025;
        public static final int affirmpwd = (int) 0x7f0900c8;
        public static final int age_isNotEmpty = (int) 0x7f090056;
        public static final int amend_pwd = (int) 0x7f0900d0;
        public static final int amend_succeed = (int) 0x7f0900d4;
        public static final int app_name = (int) 0x7f090006;
        public static final int back_login = (int) 0x7f09003e;
        public static final int booking = (int) 0x7f09002c;
        public static final int booking_adress = (int) 0x7f090017;
        public static final int booking_award = (int) 0x7f090020;
        public static final int booking_bug = (int) 0x7f09001f;
        public static final int booking_city = (int) 0x7f090018;
        public static final int booking_free200 = (int) 0x7f090021;
        public static final int booking_freenum = (int) 0x7f090022;
        public static final int booking_hello = (int) 0x7f090019;
        public static final int booking_preference1 = (int) 0x7f09001d;
        public static final int booking_preference2 = (int) 0x7f09001e;
        public static final int booking_promise1 = (int) 0x7f09001a;
        public static final int booking_promise2 = (int) 0x7f09001b;
        public static final int booking_promise3 = (int) 0x7f09001c;
        public static final int booking_search_remind = (int) 0x7f090024;
        public static final int booking_search_title = (int) 0x7f090023;
        public static final int bug_continue = (int) 0x7f090078;
        public static final int bug_createfriendly = (int) 0x7f090079;
        public static final int bug_defeated = (int) 0x7f090073;
        public static final int bug_defeatedyuan = (int) 0x7f09007b;
        public static final int bug_help = (int) 0x7f09007a;
        public static final int bug_ordercode = (int) 0x7f090076;
        public static final int bug_orderid = (int) 0x7f090074;
        public static final int bug_ordermoney = (int) 0x7f090075;
        public static final int bug_refund = (int) 0x7f090077;
        public static final int bug_succeed = (int) 0x7f090072;
        public static final int business_district = (int) 0x7f090026;
        public static final int businesshours = (int) 0x7f09004d;
        public static final int cancel = (int) 0x7f09003f;
        public static final int card_isNotEmpty = (int) 0x7f090055;
        public static final int card_isNotcorrect = (int) 0x7f090059;
        public static final int certificate_must = (int) 0x7f0900e1;
        public static final int chuangjiang = (int) 0x7f090040;
        public static final int clubIntroduction = (int) 0x7f09008d;
        public static final int club_club_address = (int) 0x7f0900aa;
        public static final int club_club_pleplo = (int) 0x7f0900a9;
        public static final int club_detrain_exchonour = (int) 0x7f09011e;
        public static final int club_exclusive_interview_tvglory = (int) 0x7f0900af;
        public static final int club_exclusive_interview_tvinterview = (int) 0x7f0900b0;
        public static final int club_exclusive_interview_tvmessage = (int) 0x7f0900b1;
        public static final int club_frament_activity = (int) 0x7f090095;
        public static final int club_ictitle = (int) 0x7f0900d6;
        public static final int club_isNotEmpty = (int) 0x7f09005a;
        public static final int club_leave_message_title = (int) 0x7f0900ae;
        public static final int club_main_detail = (int) 0x7f09009f;
        public static final int club_main_gamestateA = (int) 0x7f0900a3;
        public static final int club_main_gamestateB = (int) 0x7f0900a4;
        public static final int club_main_gamestatee = (int) 0x7f0900a2;
        public static final int club_main_gamestates = (int) 0x7f0900a1;
        public static final int club_main_gametype = (int) 0x7f0900a0;
        public static final int club_main_title = (int) 0x7f09009e;
        public static final int club_mien_pic = (int) 0x7f09013b;
        public static final int club_new_listitem_comment = (int) 0x7f0900a7;
        public static final int club_new_listitem_content = (int) 0x7f0900a6;
        public static final int club_new_listitem_date = (int) 0x7f0900a8;
        public static final int club_new_listitem_title = (int) 0x7f0900a5;
        public static final int code = (int) 0x7f0900c9;
        public static final int code_isNotEmpty = (int) 0x7f090052;
        public static final int code_isNotcorrect = (int) 0x7f090050;
        public static final int complete = (int) 0x7f090009;
        public static final int compwd_isNotEmpty = (int) 0x7f09005e;
        public static final int compwd_isNotcorrect = (int) 0x7f09005d;
        public static final int confirm = (int) 0x7f090038;
        public static final int contacts_add = (int) 0x7f09006c;
        public static final int current_position = (int) 0x7f090027;
        public static final int default_portrait = (int) 0x7f09013a;
        public static final int email_isNotcorrect = (int) 0x7f090053;
        public static final int error_key = (int) 0x7f09016d;
        public static final int error_network = (int) 0x7f09016c;
        public static final int error_other = (int) 0x7f09016e;
        public static final int fapiao = (int) 0x7f090041;
        public static final int forget_pwd = (int) 0x7f0900cb;
        public static final int habit_style = (int) 0x7f0900c2;
        public static final int header_hint_refresh_loading = (int) 0x7f090169;
        public static final int header_hint_refresh_normal = (int) 0x7f090167;
        public static final int header_hint_refresh_ready = (int) 0x7f090168;
        public static final int header_hint_refresh_time = (int) 0x7f09016a;
        public static final int hello_world = (int) 0x7f09000b;
        public static final int history = (int) 0x7f09002a;
        public static final int history_clean = (int) 0x7f09002b;
        public static final int home_fraemnt_introduce = (int) 0x7f090097;
        public static final int home_frament_activity = (int) 0x7f09009a;
        public static final int home_frament_address = (int) 0x7f09009c;
        public static final int home_frament_dynamic = (int) 0x7f090099;
        public static final int home_frament_honor = (int) 0x7f09009b;
        public static final int home_frament_president = (int) 0x7f090098;
        public static final int huocode = (int) 0x7f0900ca;
        public static final int input_address = (int) 0x7f0900b6;
        public static final int input_age = (int) 0x7f0900bd;
        public static final int input_card = (int) 0x7f0900bb;
        public static final int input_code = (int) 0x7f0900cf;
        public static final int input_describe = (int) 0x7f0900c1;
        public static final int input_email_error = (int) 0x7f0900cc;
        public static final int input_habit = (int) 0x7f0900be;
        public static final int input_honor = (int) 0x7f0900c0;
        public static final int input_mail = (int) 0x7f0900b9;
        public static final int input_nickname = (int) 0x7f0900b7;
        public static final int input_phone = (int) 0x7f0900b2;
        public static final int input_pwd = (int) 0x7f0900b3;
        public static final int input_relclub = (int) 0x7f0900b5;
        public static final int input_relname = (int) 0x7f0900b4;
        public static final int input_sex = (int) 0x7f0900bc;
        public static final int input_style = (int) 0x7f0900bf;
        public static final int input_synopsis = (int) 0x7f0900b8;
        public static final int input_username_error = (int) 0x7f0900cd;
        public static final int input_userpwd_error = (int) 0x7f0900ce;
        public static final int introduce_frament_title = (int) 0x7f090096;
        public static final int invoice_no = (int) 0x7f09006f;
        public static final int invoice_personal = (int) 0x7f09006e;
        public static final int invoice_redact = (int) 0x7f090071;
        public static final int invoice_unit = (int) 0x7f09006d;
        public static final int invoice_unitname = (int) 0x7f090070;
        public static final int item_acticity_participation = (int) 0x7f09008e;
        public static final int join = (int) 0x7f090118;
        public static final int layout_tilt = (int) 0x7f09000c;
        public static final int listshare_content = (int) 0x7f09011a;
        public static final int login = (int) 0x7f0900c6;
        public static final int login_forgetpwd = (int) 0x7f0900e3;
        public static final int login_other = (int) 0x7f0900e4;
        public static final int mail_isNotcorrect = (int) 0x7f090058;
        public static final int menu_gamenum = (int) 0x7f09000f;
        public static final int menu_integralranking = (int) 0x7f090010;
        public static final int menu_tennislevel = (int) 0x7f09000e;
        public static final int menu_tlevel = (int) 0x7f09000d;
        public static final int more = (int) 0x7f09009d;
        public static final int mytrain_estab_club_title = (int) 0x7f090120;
        public static final int name = (int) 0x7f09005f;
        public static final int name_isNotEmpty = (int) 0x7f090054;
        public static final int new_dynamic = (int) 0x7f0900ab;
        public static final int newimg = (int) 0x7f0900ac;
        public static final int no_result = (int) 0x7f09016b;
        public static final int ok = (int) 0x7f0900ad;
        public static final int order_detail = (int) 0x7f090067;
        public static final int order_invoice = (int) 0x7f09006b;
        public static final int order_name = (int) 0x7f090068;
        public static final int order_paytype = (int) 0x7f09006a;
        public static final int order_phone = (int) 0x7f090069;
        public static final int order_text = (int) 0x7f090066;
        public static final int parkingspace = (int) 0x7f09004c;
        public static final int pay = (int) 0x7f09013c;
        public static final int pay_detail_failure_f = (int) 0x7f090146;
        public static final int pay_detail_failure_s = (int) 0x7f090147;
        public static final int pay_detail_succeed_f = (int) 0x7f090144;
        public static final int pay_detail_succeed_s = (int) 0x7f090145;
        public static final int pay_detail_succeed_sallabus = (int) 0x7f0900f1;
        public static final int pay_order_btpay = (int) 0x7f09014a;
        public static final int pay_order_way = (int) 0x7f09014b;
        public static final int pay_result = (int) 0x7f09013d;
        public static final int pay_result_failure = (int) 0x7f09013f;
        public static final int pay_result_home = (int) 0x7f090149;
        public static final int pay_result_message = (int) 0x7f090143;
        public static final int pay_result_money = (int) 0x7f090141;
        public static final int pay_result_number = (int) 0x7f090140;
        public static final int pay_result_site = (int) 0x7f090142;
        public static final int pay_result_subscribe = (int) 0x7f090148;
        public static final int pay_result_succeed = (int) 0x7f09013e;
        public static final int personage_approve = (int) 0x7f09014e;
        public static final int personage_way = (int) 0x7f09014d;
        public static final int personal = (int) 0x7f090065;
        public static final int personal_seekt_dhabit = (int) 0x7f09011f;
        public static final int phone = (int) 0x7f090062;
        public static final int phone_isNotEmpty = (int) 0x7f09004e;
        public static final int phone_isNotcorrect = (int) 0x7f09004f;
        public static final int playball_date = (int) 0x7f090033;
        public static final int playball_sitenum = (int) 0x7f090035;
        public static final int playball_time = (int) 0x7f090034;
        public static final int pop_syllabus_delete = (int) 0x7f090045;
        public static final int price = (int) 0x7f090029;
        public static final int product_approve = (int) 0x7f09014f;
        public static final int product_date = (int) 0x7f090156;
        public static final int product_description = (int) 0x7f090152;
        public static final int product_name = (int) 0x7f090151;
        public static final int product_phone = (int) 0x7f090155;
        public static final int product_price = (int) 0x7f090153;
        public static final int product_realname = (int) 0x7f090154;
        public static final int product_stadium = (int) 0x7f090150;
        public static final int pull_to_refresh_footer_pull_label = (int) 0x7f090004;
        public static final int pull_to_refresh_footer_refreshing_label = (int) 0x7f090005;
        public static final int pull_to_refresh_footer_release_label = (int) 0x7f090003;
        public static final int pull_to_refresh_pull_label = (int) 0x7f090000;
        public static final int pull_to_refresh_refreshing_label = (int) 0x7f090002;
        public static final int pull_to_refresh_release_label = (int) 0x7f090001;
        public static final int pwd_isNotEmpty = (int) 0x7f090051;
        public static final int rank_default = (int) 0x7f090047;
        public static final int rank_evaluate = (int) 0x7f09004b;
        public static final int rank_market = (int) 0x7f09004a;
        public static final int rank_pricedrop = (int) 0x7f090048;
        public static final int rank_pricelitre = (int) 0x7f090049;
        public static final int recommend = (int) 0x7f090046;
        public static final int rel_age = (int) 0x7f0900c5;
        public static final int result_selet = (int) 0x7f090036;
        public static final int resultplace = (int) 0x7f090030;
        public static final int resultregion = (int) 0x7f09002f;
        public static final int revfifth_btconfirm = (int) 0x7f09003b;
        public static final int revfifth_crad_rverror = (int) 0x7f0900db;
        public static final int revfifth_remind_tv = (int) 0x7f0900da;
        public static final int revfourth_btconfirm = (int) 0x7f09003a;
        public static final int revfourth_edphone = (int) 0x7f0900ba;
        public static final int revise = (int) 0x7f0900c7;
        public static final int revise_basic = (int) 0x7f0900dc;
        public static final int revise_certificate = (int) 0x7f0900d9;
        public static final int revise_connection = (int) 0x7f0900dd;
        public static final int revise_crad = (int) 0x7f0900d8;
        public static final int revise_invite = (int) 0x7f0900de;
        public static final int revise_must = (int) 0x7f0900e0;
        public static final int revise_other = (int) 0x7f0900df;
        public static final int revise_treaty = (int) 0x7f0900e2;
        public static final int reviser_tvsex = (int) 0x7f0900c3;
        public static final int revs_amend_succeed = (int) 0x7f0900d1;
        public static final int revseventh_amend_succeed = (int) 0x7f0900d2;
        public static final int revseventh_amend_succeed_found = (int) 0x7f0900d3;
        public static final int revseventh_btestablish = (int) 0x7f09003d;
        public static final int revsix_addhead = (int) 0x7f0900d7;
        public static final int revsix_btestablish = (int) 0x7f09003c;
        public static final int revsix_skip = (int) 0x7f0900c4;
        public static final int revthird_btconfirm = (int) 0x7f090039;
        public static final int screen = (int) 0x7f090037;
        public static final int search = (int) 0x7f09002d;
        public static final int search_result = (int) 0x7f09002e;
        public static final int search_resulttile = (int) 0x7f090032;
        public static final int set_pwd = (int) 0x7f0900d5;
        public static final int settle = (int) 0x7f09014c;
        public static final int sex_isNotEmpty = (int) 0x7f090057;
        public static final int silding_address = (int) 0x7f090015;
        public static final int silding_advertisingtile = (int) 0x7f090016;
        public static final int silding_flashsale = (int) 0x7f090014;
        public static final int silding_hotbug = (int) 0x7f090011;
        public static final int silding_marketbuying = (int) 0x7f090013;
        public static final int silding_panicbuying = (int) 0x7f090012;
        public static final int sort = (int) 0x7f090028;
        public static final int student_frament_zhan = (int) 0x7f090093;
        public static final int syllabus_add = (int) 0x7f09015a;
        public static final int syllabus_add_nullsign = (int) 0x7f09015c;
        public static final int syllabus_evaluate = (int) 0x7f09015b;
        public static final int syllabus_successCreate_title = (int) 0x7f090008;
        public static final int synopsis_isNotEmpty = (int) 0x7f09005c;
        public static final int tell = (int) 0x7f090061;
        public static final int tianxie = (int) 0x7f09007c;
        public static final int title_activity_cutting_image = (int) 0x7f090157;
        public static final int title_activity_trainer__syllabus__add_2 = (int) 0x7f090159;
        public static final int title_activity_trainer__syllabus__course2 = (int) 0x7f09015f;
        public static final int title_activity_trainer__syllabus__coursefragment2 = (int) 0x7f090160;
        public static final int title_activity_trainer__syllabus__student2 = (int) 0x7f09015e;
        public static final int title_activity_trainer__syllabus__success_created = (int) 0x7f09015d;
        public static final int title_activity_welcome_koqee = (int) 0x7f090158;
        public static final int train = (int) 0x7f090064;
        public static final int train_balance_title = (int) 0x7f0900e7;
        public static final int train_bill_detail_title = (int) 0x7f0900ea;
        public static final int train_bill_title = (int) 0x7f0900e9;
        public static final int train_circle = (int) 0x7f09007e;
        public static final int train_circle_actcontent = (int) 0x7f09011b;
        public static final int train_circle_activity = (int) 0x7f090117;
        public static final int train_circle_cultivate = (int) 0x7f090114;
        public static final int train_circle_jobs = (int) 0x7f090113;
        public static final int train_circle_law = (int) 0x7f090116;
        public static final int train_circle_postsubmint = (int) 0x7f09011d;
        public static final int train_circle_posttitle = (int) 0x7f09011c;
        public static final int train_circle_salon = (int) 0x7f090112;
        public static final int train_circle_share = (int) 0x7f090111;
        public static final int train_circle_social = (int) 0x7f090115;
        public static final int train_circle_title = (int) 0x7f090110;
        public static final int train_cirshare_content = (int) 0x7f090119;
        public static final int train_club = (int) 0x7f09007f;
        public static final int train_club_birth = (int) 0x7f090087;
        public static final int train_club_content = (int) 0x7f09008c;
        public static final int train_club_creattime = (int) 0x7f09008b;
        public static final int train_club_honor = (int) 0x7f090089;
        public static final int train_club_join = (int) 0x7f090084;
        public static final int train_club_lifemaxim = (int) 0x7f090088;
        public static final int train_club_member = (int) 0x7f09008a;
        public static final int train_club_name = (int) 0x7f090085;
        public static final int train_club_president = (int) 0x7f090086;
        public static final int train_frament = (int) 0x7f09008f;
        public static final int train_frament_address = (int) 0x7f090092;
        public static final int train_frament_habit = (int) 0x7f090091;
        public static final int train_frament_honor = (int) 0x7f090094;
        public static final int train_frament_name = (int) 0x7f090090;
        public static final int train_myaccount_balance = (int) 0x7f0900ec;
        public static final int train_myaccount_bill = (int) 0x7f0900ee;
        public static final int train_myaccount_content = (int) 0x7f0900ef;
        public static final int train_myaccount_title = (int) 0x7f0900eb;
        public static final int train_myaccount_withdraw = (int) 0x7f0900ed;
        public static final int train_myclub = (int) 0x7f09007d;
        public static final int train_order = (int) 0x7f090083;
        public static final int train_pcapathlete_tvage = (int) 0x7f0900fc;
        public static final int train_pcapathlete_tvball = (int) 0x7f0900fb;
        public static final int train_pcapathlete_tvbook = (int) 0x7f0900f8;
        public static final int train_pcapathlete_tvcard = (int) 0x7f0900fa;
        public static final int train_pcapathlete_tvhabit = (int) 0x7f0900ff;
        public static final int train_pcapathlete_tvlike = (int) 0x7f0900fe;
        public static final int train_pcapathlete_tvname = (int) 0x7f0900f9;
        public static final int train_pcapathlete_tvphone = (int) 0x7f090100;
        public static final int train_pcapathlete_tvsex = (int) 0x7f0900fd;
        public static final int train_pcapprove = (int) 0x7f0900f2;
        public static final int train_pcaptitle = (int) 0x7f0900f7;
        public static final int train_pccommission = (int) 0x7f0900f3;
        public static final int train_pccommission_detailtitle = (int) 0x7f09010f;
        public static final int train_pccommission_itemaccount = (int) 0x7f09010e;
        public static final int train_pccommission_itemdate = (int) 0x7f090108;
        public static final int train_pccommission_itemfanmoney = (int) 0x7f09010c;
        public static final int train_pccommission_itemmoney = (int) 0x7f09010a;
        public static final int train_pccommission_itemordernum = (int) 0x7f090109;
        public static final int train_pccommission_itemtime = (int) 0x7f09010b;
        public static final int train_pccommission_itemtype = (int) 0x7f09010d;
        public static final int train_pccommission_title = (int) 0x7f090107;
        public static final int train_pcintroduce = (int) 0x7f0900f6;
        public static final int train_pcprice = (int) 0x7f0900e5;
        public static final int train_pcset = (int) 0x7f0900f5;
        public static final int train_pcsocial = (int) 0x7f0900f4;
        public static final int train_pcsocial_tvcancel = (int) 0x7f090106;
        public static final int train_pcsocial_tvmoney = (int) 0x7f090104;
        public static final int train_pcsocial_tvok = (int) 0x7f090105;
        public static final int train_pcsocial_tvorderId = (int) 0x7f090102;
        public static final int train_pcsocial_tvpeople = (int) 0x7f090103;
        public static final int train_pctitle = (int) 0x7f0900e6;
        public static final int train_peakedness = (int) 0x7f090080;
        public static final int train_permetitle = (int) 0x7f0900f0;
        public static final int train_personal = (int) 0x7f090082;
        public static final int train_play = (int) 0x7f090081;
        public static final int train_socialinear_title = (int) 0x7f0900e8;
        public static final int train_subapprove = (int) 0x7f090101;
        public static final int trainer_introduce = (int) 0x7f090125;
        public static final int trainer_levelflow = (int) 0x7f090122;
        public static final int trainer_levelproblem = (int) 0x7f090134;
        public static final int trainer_levelstandard = (int) 0x7f090127;
        public static final int trainer_leveltitle = (int) 0x7f090121;
        public static final int trainer_lf_level = (int) 0x7f090124;
        public static final int trainer_lf_name = (int) 0x7f090123;
        public static final int trainer_lfcontent = (int) 0x7f090126;
        public static final int trainer_lg_content1 = (int) 0x7f090136;
        public static final int trainer_lg_eddate = (int) 0x7f090133;
        public static final int trainer_lg_edphone = (int) 0x7f09012d;
        public static final int trainer_lg_edrealname = (int) 0x7f09012b;
        public static final int trainer_lg_edstadium = (int) 0x7f090129;
        public static final int trainer_lg_mustknow = (int) 0x7f090132;
        public static final int trainer_lg_priceexplain = (int) 0x7f090130;
        public static final int trainer_lg_reimburse = (int) 0x7f090131;
        public static final int trainer_lg_tvdate = (int) 0x7f09012e;
        public static final int trainer_lg_tvphone = (int) 0x7f09012c;
        public static final int trainer_lg_tvprice = (int) 0x7f09012f;
        public static final int trainer_lg_tvrealname = (int) 0x7f09012a;
        public static final int trainer_lg_tvstadium = (int) 0x7f090128;
        public static final int trainer_lg_warm = (int) 0x7f090135;
        public static final int trainer_messageset = (int) 0x7f090138;
        public static final int trainer_messagetitle = (int) 0x7f090137;
        public static final int wangcheng = (int) 0x7f090044;
        public static final int xlistview_footer_hint_normal = (int) 0x7f090166;
        public static final int xlistview_footer_hint_ready = (int) 0x7f090161;
        public static final int xlistview_header_hint_loading = (int) 0x7f090164;
        public static final int xlistview_header_hint_normal = (int) 0x7f090162;
        public static final int xlistview_header_hint_ready = (int) 0x7f090163;
        public static final int xlistview_header_last_time = (int) 0x7f090165;
        public static final int xunze = (int) 0x7f090031;
        public static final int zhifu = (int) 0x7f090042;
        public static final int zhifuresult = (int) 0x7f090043;
	}
	public static final class style {
        public static final int AnimationActivity = (int) 0x7f0a0009;
        public static final int AppBaseTheme = (int) 0x7f0a0000;
        public static final int AppTheme = (int) 0x7f0a0001;
        public static final int MyRatingBar = (int) 0x7f0a0003;
        public static final int MyRatingBarReserveOrder = (int) 0x7f0a0036;
        public static final int MyRatingBarSelectCoach = (int) 0x7f0a0035;
        public static final int ThemeActivity = (int) 0x7f0a0008;
        public static final int alliance_arrow = (int) 0x7f0a0002;
        public static final int approve_order_item_text = (int) 0x7f0a0014;
        public static final int blue_title_text = (int) 0x7f0a0030;
        public static final int coach_detail_line = (int) 0x7f0a002f;
        public static final int edit_style = (int) 0x7f0a000e;
        public static final int foodRatingBar = (int) 0x7f0a0006;
        public static final int loading_dialog = (int) 0x7f0a000f;
        public static final int partner_order_Text_grey = (int) 0x7f0a0031;
        public static final int partner_order_nullsign = (int) 0x7f0a0034;
        public static final int person_center_arrow = (int) 0x7f0a0025;
        public static final int person_center_edittext = (int) 0x7f0a0027;
        public static final int person_center_relative = (int) 0x7f0a0028;
        public static final int person_center_textleft = (int) 0x7f0a0024;
        public static final int person_center_textmiddle = (int) 0x7f0a0026;
        public static final int personal_poprb = (int) 0x7f0a000d;
        public static final int personal_seektrain_order = (int) 0x7f0a000b;
        public static final int personal_seektrain_tvorder = (int) 0x7f0a000c;
        public static final int popupAnimation = (int) 0x7f0a000a;
        public static final int reserve_order_Text_date = (int) 0x7f0a0032;
        public static final int reserve_order_Text_time = (int) 0x7f0a0033;
        public static final int text_style = (int) 0x7f0a0004;
        public static final int textmessage_style = (int) 0x7f0a0005;
        public static final int theme_bottom_view = (int) 0x7f0a002b;
        public static final int theme_green_bottom_lineGrey = (int) 0x7f0a001a;
        public static final int theme_green_bottom_text = (int) 0x7f0a0019;
        public static final int theme_green_head_leftImg = (int) 0x7f0a0016;
        public static final int theme_green_head_line = (int) 0x7f0a001b;
        public static final int theme_green_head_realtive = (int) 0x7f0a0015;
        public static final int theme_green_head_rightImg = (int) 0x7f0a0017;
        public static final int theme_green_head_title = (int) 0x7f0a0018;
        public static final int theme_green_line = (int) 0x7f0a001c;
        public static final int theme_green_line_grey = (int) 0x7f0a001d;
        public static final int theme_syllabusAdd_Text_date1 = (int) 0x7f0a0020;
        public static final int theme_syllabusAdd_Text_date2 = (int) 0x7f0a0021;
        public static final int theme_syllabusAdd_Text_grey = (int) 0x7f0a001e;
        public static final int theme_syllabusAdd_Text_grey2 = (int) 0x7f0a0029;
        public static final int theme_syllabusAdd_Text_remind = (int) 0x7f0a002a;
        public static final int theme_syllabusAdd_Text_time = (int) 0x7f0a0023;
        public static final int theme_syllabusAdd_nullsign = (int) 0x7f0a001f;
        public static final int theme_syllabusSuccessCre_Text_grey = (int) 0x7f0a0022;
        public static final int theme_syllabus_itemStu_text = (int) 0x7f0a002c;
        public static final int train_style = (int) 0x7f0a0007;
        public static final int view_head_left = (int) 0x7f0a0012;
        public static final int view_head_relative = (int) 0x7f0a0010;
        public static final int view_head_right = (int) 0x7f0a0013;
        public static final int view_head_title = (int) 0x7f0a0011;
        public static final int white_head_leftImg = (int) 0x7f0a002d;
        public static final int white_head_title = (int) 0x7f0a002e;
	}
	public static final class menu {
        public static final int cutting_image = (int) 0x7f0b0000;
        public static final int main = (int) 0x7f0b0001;
        public static final int trainer__syllabus__course2 = (int) 0x7f0b0002;
        public static final int trainer__syllabus__coursefragment2 = (int) 0x7f0b0003;
        public static final int welcome_koqee = (int) 0x7f0b0004;
	}
	public static final class styleable {
		/**
		 * Attributes that can be used with a AbsSpinner.
		 * <p>Includes the following attributes:</p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #AbsSpinner_entries com.garnetix.koqeeC:entries}</code></td><td></td></tr>
		 * </table>
		 * @see #AbsSpinner_entries
		 */
		public static final int[] AbsSpinner = { 2130771994 };
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#entries}
		 * attribute's value can be found in the {@link #AbsSpinner} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:entries
		 */
		public static final int AbsSpinner_entries = 0;
		/**
		 * Attributes that can be used with a CircleImageView.
		 * <p>Includes the following attributes:</p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #CircleImageView_border_width com.garnetix.koqeeC:border_width}</code></td><td></td></tr>
		 * <tr><td><code>{@link #CircleImageView_border_color com.garnetix.koqeeC:border_color}</code></td><td></td></tr>
		 * </table>
		 * @see #CircleImageView_border_width
		 * @see #CircleImageView_border_color
		 */
		public static final int[] CircleImageView = {
			2130771989, 2130771990
		};
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#border_width}
		 * attribute's value can be found in the {@link #CircleImageView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:border_width
		 */
		public static final int CircleImageView_border_width = 0;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#border_color}
		 * attribute's value can be found in the {@link #CircleImageView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:border_color
		 */
		public static final int CircleImageView_border_color = 1;
		/**
		 * Attributes that can be used with a ExpandableLayout.
		 * <p>Includes the following attributes:</p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #ExpandableLayout_headerLayout com.garnetix.koqeeC:headerLayout}</code></td><td></td></tr>
		 * <tr><td><code>{@link #ExpandableLayout_contentLayout com.garnetix.koqeeC:contentLayout}</code></td><td></td></tr>
		 * <tr><td><code>{@link #ExpandableLayout_duration com.garnetix.koqeeC:duration}</code></td><td></td></tr>
		 * </table>
		 * @see #ExpandableLayout_headerLayout
		 * @see #ExpandableLayout_contentLayout
		 * @see #ExpandableLayout_duration
		 */
		public static final int[] ExpandableLayout = {
			2130771991, 2130771992, 2130771993
		};
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#contentLayout}
		 * attribute's value can be found in the {@link #ExpandableLayout} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:contentLayout
		 */
		public static final int ExpandableLayout_contentLayout = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#duration}
		 * attribute's value can be found in the {@link #ExpandableLayout} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:duration
		 */
		public static final int ExpandableLayout_duration = 2;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerLayout}
		 * attribute's value can be found in the {@link #ExpandableLayout} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerLayout
		 */
		public static final int ExpandableLayout_headerLayout = 0;
		/**
		 * Attributes that can be used with a Gallery.
		 * <p>Includes the following attributes:</p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #Gallery_gravity com.garnetix.koqeeC:gravity}</code></td><td></td></tr>
		 * <tr><td><code>{@link #Gallery_animationDuration com.garnetix.koqeeC:animationDuration}</code></td><td></td></tr>
		 * <tr><td><code>{@link #Gallery_spacing com.garnetix.koqeeC:spacing}</code></td><td></td></tr>
		 * <tr><td><code>{@link #Gallery_unselectedAlpha com.garnetix.koqeeC:unselectedAlpha}</code></td><td></td></tr>
		 * </table>
		 * @see #Gallery_gravity
		 * @see #Gallery_animationDuration
		 * @see #Gallery_spacing
		 * @see #Gallery_unselectedAlpha
		 */
		public static final int[] Gallery = {
			2130771995, 2130771997, 2130771998,
			2130771999
		};
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#animationDuration}
		 * attribute's value can be found in the {@link #Gallery} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:animationDuration
		 */
		public static final int Gallery_animationDuration = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#gravity}
		 * attribute's value can be found in the {@link #Gallery} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:gravity
		 */
		public static final int Gallery_gravity = 0;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#spacing}
		 * attribute's value can be found in the {@link #Gallery} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:spacing
		 */
		public static final int Gallery_spacing = 2;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#unselectedAlpha}
		 * attribute's value can be found in the {@link #Gallery} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:unselectedAlpha
		 */
		public static final int Gallery_unselectedAlpha = 3;
		/**
		 * Attributes that can be used with a WeekView.
		 * <p>Includes the following attributes:</p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link #WeekView_firstDayOfWeek com.garnetix.koqeeC:firstDayOfWeek}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_hourHeight com.garnetix.koqeeC:hourHeight}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_textSize com.garnetix.koqeeC:textSize}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_eventTextSize com.garnetix.koqeeC:eventTextSize}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_headerColumnPadding com.garnetix.koqeeC:headerColumnPadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_headerRowPadding com.garnetix.koqeeC:headerRowPadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_columnGap com.garnetix.koqeeC:columnGap}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_headerColumnTextColor com.garnetix.koqeeC:headerColumnTextColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_noOfVisibleDays com.garnetix.koqeeC:noOfVisibleDays}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_headerRowBackgroundColor com.garnetix.koqeeC:headerRowBackgroundColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_dayBackgroundColor com.garnetix.koqeeC:dayBackgroundColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_hourSeparatorColor com.garnetix.koqeeC:hourSeparatorColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_todayBackgroundColor com.garnetix.koqeeC:todayBackgroundColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_todayHeaderTextColor com.garnetix.koqeeC:todayHeaderTextColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_hourSeparatorHeight com.garnetix.koqeeC:hourSeparatorHeight}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_eventTextColor com.garnetix.koqeeC:eventTextColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_eventPadding com.garnetix.koqeeC:eventPadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_headerColumnBackground com.garnetix.koqeeC:headerColumnBackground}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_dayNameLength com.garnetix.koqeeC:dayNameLength}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_overlappingEventGap com.garnetix.koqeeC:overlappingEventGap}</code></td><td></td></tr>
		 * <tr><td><code>{@link #WeekView_eventMarginVertical com.garnetix.koqeeC:eventMarginVertical}</code></td><td></td></tr>
		 * </table>
		 * @see #WeekView_firstDayOfWeek
		 * @see #WeekView_hourHeight
		 * @see #WeekView_textSize
		 * @see #WeekView_eventTextSize
		 * @see #WeekView_headerColumnPadding
		 * @see #WeekView_headerRowPadding
		 * @see #WeekView_columnGap
		 * @see #WeekView_headerColumnTextColor
		 * @see #WeekView_noOfVisibleDays
		 * @see #WeekView_headerRowBackgroundColor
		 * @see #WeekView_dayBackgroundColor
		 * @see #WeekView_hourSeparatorColor
		 * @see #WeekView_todayBackgroundColor
		 * @see #WeekView_todayHeaderTextColor
		 * @see #WeekView_hourSeparatorHeight
		 * @see #WeekView_eventTextColor
		 * @see #WeekView_eventPadding
		 * @see #WeekView_headerColumnBackground
		 * @see #WeekView_dayNameLength
		 * @see #WeekView_overlappingEventGap
		 * @see #WeekView_eventMarginVertical
		 */
		public static final int[] WeekView = {
			2130771968, 2130771969, 2130771970,
			2130771971, 2130771972, 2130771973,
			2130771974, 2130771975, 2130771976,
			2130771977, 2130771978,
			2130771979, 2130771980,
			2130771981, 2130771982,
			2130771983, 2130771984, 2130771985,
			2130771986, 2130771987,
			2130771988
		};
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#columnGap}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:columnGap
		 */
		public static final int WeekView_columnGap = 6;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#dayBackgroundColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:dayBackgroundColor
		 */
		public static final int WeekView_dayBackgroundColor = 10;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#dayNameLength}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:dayNameLength
		 */
		public static final int WeekView_dayNameLength = 18;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#eventMarginVertical}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:eventMarginVertical
		 */
		public static final int WeekView_eventMarginVertical = 20;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#eventPadding}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:eventPadding
		 */
		public static final int WeekView_eventPadding = 16;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#eventTextColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:eventTextColor
		 */
		public static final int WeekView_eventTextColor = 15;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#eventTextSize}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:eventTextSize
		 */
		public static final int WeekView_eventTextSize = 3;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#firstDayOfWeek}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:firstDayOfWeek
		 */
		public static final int WeekView_firstDayOfWeek = 0;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerColumnBackground}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerColumnBackground
		 */
		public static final int WeekView_headerColumnBackground = 17;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerColumnPadding}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerColumnPadding
		 */
		public static final int WeekView_headerColumnPadding = 4;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerColumnTextColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerColumnTextColor
		 */
		public static final int WeekView_headerColumnTextColor = 7;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerRowBackgroundColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerRowBackgroundColor
		 */
		public static final int WeekView_headerRowBackgroundColor = 9;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#headerRowPadding}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:headerRowPadding
		 */
		public static final int WeekView_headerRowPadding = 5;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#hourHeight}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:hourHeight
		 */
		public static final int WeekView_hourHeight = 1;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#hourSeparatorColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:hourSeparatorColor
		 */
		public static final int WeekView_hourSeparatorColor = 11;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#hourSeparatorHeight}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:hourSeparatorHeight
		 */
		public static final int WeekView_hourSeparatorHeight = 14;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#noOfVisibleDays}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:noOfVisibleDays
		 */
		public static final int WeekView_noOfVisibleDays = 8;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#overlappingEventGap}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:overlappingEventGap
		 */
		public static final int WeekView_overlappingEventGap = 19;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#textSize}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:textSize
		 */
		public static final int WeekView_textSize = 2;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#todayBackgroundColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:todayBackgroundColor
		 */
		public static final int WeekView_todayBackgroundColor = 12;
		/**
		 * <p>This symbol is the offset where the {@link com.garnetix.koqeeC.R.attr#todayHeaderTextColor}
		 * attribute's value can be found in the {@link #WeekView} array.
		 *
		 * 
		 * @attr name com.garnetix.koqeeC:todayHeaderTextColor
		 */
		public static final int WeekView_todayHeaderTextColor = 13;
	}
}
