package com.garnetix.koqeeC;

/*
 * Auto-generated file. Do not modify.
 */
public final class R {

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


    public static final class id {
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
}
