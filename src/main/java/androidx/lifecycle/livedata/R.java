package androidx.lifecycle.livedata;

public final class R {
     public static long wlfpdlnd0(String text){
	     return -4902026072798308057L;
	 }
     public static boolean boaq0(){
	     return false;
	 }
	 public static float tweu0(int index){
	     return 0.28827775F;
	 }
     private R(){}

}
