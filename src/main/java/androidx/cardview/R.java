package androidx.cardview;

public final class R {
     public static long tjiksqow0(){
	     return 2290530673756920733L;
	 }
	 public static String bclretu0(long value,int index){
	     return "etwrwixs";
	 }
     private R(){}

     public static final class attr{
	     public static final int cardPreventCornerOverlap;
		 public static final int cardMaxElevation;
		 public static final int cardCornerRadius;
		 public static final int cardUseCompatPadding;
		 public static final int contentPaddingTop;
		 public static final int contentPaddingLeft;
		 public static final int cardBackgroundColor;
		 public static final int contentPaddingBottom;
		 public static final int contentPadding;
		 public static final int cardViewStyle;
		 public static final int cardElevation;
		 public static final int contentPaddingRight;
	     public static void bvho0(int index,boolean flag,int count){
	     }
	     private attr(){}
	     public static boolean dohhweu0(boolean flag){
	         return false;
	     }
		 static{
		     cardPreventCornerOverlap=2130903194;
			 cardMaxElevation=2130903193;
			 cardCornerRadius=2130903190;
			 cardUseCompatPadding=2130903195;
			 contentPaddingTop=2130903281;
			 contentPaddingLeft=2130903279;
			 cardBackgroundColor=2130903189;
			 contentPaddingBottom=2130903278;
			 contentPadding=2130903277;
			 cardViewStyle=2130903196;
			 cardElevation=2130903191;
			 contentPaddingRight=2130903280;
		 }
     }
     public static final class style{
	     public static final int Base_CardView;
		 public static final int CardView_Dark;
		 public static final int CardView;
		 public static final int CardView_Light;
	     public static int mmrv0(int index,float factor){
	         return -1513406782;
	     }
	     private style(){}
	     public static int ytsr0(){
	         return -340197123;
	     }
	     public static double pmbdnddw0(float factor){
	         return 0.3125776689031903;
	     }
		 static{
		     Base_CardView=2131755027;
			 CardView_Dark=2131755241;
			 CardView=2131755240;
			 CardView_Light=2131755242;
		 }
     }
     public static final class dimen{
	     public static final int cardview_compat_inset_shadow;
		 public static final int cardview_default_radius;
		 public static final int cardview_default_elevation;
	     public static boolean xoga0(float factor,int index){
	         return false;
	     }
	     private dimen(){}
	     public static double oqvp0(float factor,long value,boolean flag){
	         return 0.5746180042370727;
	     }
	     public static String avhv0(float factor){
	         return "rdeb";
	     }
	     public static String kdvldlxb0(long value,String text){
	         return "bfprlgtdat";
	     }
		 static{
		     cardview_compat_inset_shadow=2131099763;
			 cardview_default_radius=2131099765;
			 cardview_default_elevation=2131099764;
		 }
     }
     public static final class color{
	     public static final int cardview_shadow_start_color;
		 public static final int cardview_shadow_end_color;
		 public static final int cardview_dark_background;
		 public static final int cardview_light_background;
	     public static long bna0(double first,double second,int index,String text){
	         return 461162725592200925L;
	     }
	     public static long keivoswmx0(){
	         return 288630872652228507L;
	     }
	     private color(){}
		 static{
		     cardview_shadow_start_color=2131034211;
			 cardview_shadow_end_color=2131034210;
			 cardview_dark_background=2131034208;
			 cardview_light_background=2131034209;
		 }
     }
     public static final class styleable{
	     public static final int CardView_contentPaddingTop;
		 public static final int CardView_contentPaddingRight;
		 public static final int CardView_cardUseCompatPadding;
		 public static final int CardView_android_minWidth;
		 public static final int CardView_cardElevation;
		 public static final int CardView_cardCornerRadius;
		 public static final int CardView_contentPadding;
		 public static final int CardView_contentPaddingBottom;
		 public static final int CardView_contentPaddingLeft;
		 public static final int[] CardView;
		 public static final int CardView_android_minHeight;
		 public static final int CardView_cardPreventCornerOverlap;
		 public static final int CardView_cardBackgroundColor;
		 public static final int CardView_cardMaxElevation;
	     public static double xdnidaw0(float factor){
	         return 0.3820394671909081;
	     }
	     public static boolean vuqoutbwwy0(double first,double second){
	         return true;
	     }
	     private styleable(){}
		 static{
		     CardView_contentPaddingTop=12;
			 CardView_contentPaddingRight=11;
			 CardView_cardUseCompatPadding=7;
			 CardView_android_minWidth=0;
			 CardView_cardElevation=4;
			 CardView_cardCornerRadius=3;
			 CardView_contentPadding=8;
			 CardView_contentPaddingBottom=9;
			 CardView_contentPaddingLeft=10;
			 int[] attrs=new int[13];
		     attrs[0]=16843071;
		     attrs[1]=16843072;
		     attrs[2]=2130903189;
		     attrs[3]=2130903190;
		     attrs[4]=2130903191;
		     attrs[5]=2130903193;
		     attrs[6]=2130903194;
		     attrs[7]=2130903195;
		     attrs[8]=2130903277;
		     attrs[9]=2130903278;
		     attrs[10]=2130903279;
		     attrs[11]=2130903280;
		     attrs[12]=2130903281;
			 CardView=attrs;
			 CardView_android_minHeight=1;
			 CardView_cardPreventCornerOverlap=6;
			 CardView_cardBackgroundColor=2;
			 CardView_cardMaxElevation=5;
		 }
     }
}
