package androidx.lifecycle.process;

public final class R {
     public static String hnw0(float factor,String text){
	     return "hcdnhj";
	 }
     private R(){}

}
