package androidx.lifecycle.viewmodel.savedstate;

public final class R {
	 public static String yjao0(String text,boolean flag,double amount){
	     return "ejplcjjdsj";
	 }
	 public static boolean ehgtinm0(float factor,double amount,boolean flag,boolean enabled){
	     return true;
	 }
     public static long iybdj0(long value,boolean flag){
	     return 9152940322492341684L;
	 }
     public static void ach0(boolean flag){
	 }
     private R(){}

	 public static int oqgvaotkyf0(){
	     return -1660037057;
	 }
}
