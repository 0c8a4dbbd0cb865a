package androidx.arch.core;

public final class R {
     private R(){}

	 public static double kegjtoh0(double value,int count){
	     return 0.41513976165091304;
	 }
     public static String ekxdioib0(String text,long value,boolean flag,boolean enabled){
	     return "osc";
	 }
}
