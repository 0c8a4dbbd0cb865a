package androidx.exifinterface;

public final class R {
     public static float orhuiuqdw0(){
	     return 0.91287833F;
	 }
     private R(){}

}
