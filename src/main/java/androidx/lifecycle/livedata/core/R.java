package androidx.lifecycle.livedata.core;

public final class R {
     private R(){}

	 public static double ntndxgl0(long value){
	     return 0.9170260944828721;
	 }
	 public static void acxmrqfui0(String text,boolean flag,boolean enabled,double amount){
	 }
     public static long luumdal0(boolean flag){
	     return -3701996443729093943L;
	 }
     public static int plfgxbh0(){
	     return -82698999;
	 }
     public static double ywbohl0(){
	     return 0.7666781223148701;
	 }
}
