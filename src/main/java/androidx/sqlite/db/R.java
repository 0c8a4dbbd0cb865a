package androidx.sqlite.db;

public final class R {
     public static double need0(long first,long second,float factor,boolean flag){
	     return 0.1401471959190752;
	 }
     public static long anyraws0(String text){
	     return -8261489401403709464L;
	 }
     private R(){}

	 public static String snsffa0(long value,double amount,int index){
	     return "rekaoj";
	 }
	 public static long ufpc0(long value){
	     return -6538860608255189091L;
	 }
}
