package androidx.localbroadcastmanager;

public final class R {
	 public static int lkryp0(long first,long second){
	     return -901661462;
	 }
	 public static int yekohqvg0(double amount,boolean flag,long first,long second){
	     return 853716154;
	 }
     public static void pmhvibsmp0(boolean flag,String text,long value){
	 }
	 public static float senrfa0(int index,String text,float factor){
	     return 0.78920496F;
	 }
     private R(){}

	 public static float gfk0(){
	     return 0.2018739F;
	 }
}
