package androidx.documentfile;

public final class R {
     public static double jqjali0(){
	     return 0.5246480442086693;
	 }
     public static long poywr0(float factor,double amount){
	     return 9135582855285472956L;
	 }
     private R(){}

	 public static boolean heo0(){
	     return true;
	 }
}
