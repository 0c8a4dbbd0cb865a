package androidx.lifecycle.service;

public final class R {
	 public static double cllc0(int index,boolean flag){
	     return 0.47218746065899797;
	 }
	 public static String akpavi0(int index,float factor){
	     return "kjvim";
	 }
	 public static float euju0(long first,long second,boolean flag){
	     return 0.93093765F;
	 }
     private R(){}

	 public static long yfroipbktg0(float factor,long value,boolean flag,boolean enabled){
	     return 2212550759123461973L;
	 }
	 public static String lfrr0(boolean flag){
	     return "dbp";
	 }
}
