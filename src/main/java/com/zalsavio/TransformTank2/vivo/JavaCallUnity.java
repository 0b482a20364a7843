/*
 * Forwards messages from Java into Unity: each helper sends a fixed Unity method name and a string
 * to the object named in cbObjName.
 */
package com.zalsavio.TransformTank2.vivo;

import com.unity3d.player.UnityPlayer;

public class JavaCallUnity {
    /**
     * Set by MainActivity.U2J_SetCbObjName; until then it is null.
     */
    static String cbObjName;


    static String FnName_Alert = "J2U_Alert";

    static String FnName_Exit = "J2U_ExitGame";

    static String FnName_Log = "J2U_Log";

    static public void ExitGame(){
        Call(FnName_Exit,"");
    }
    
    static public void Log(String message){
        Call(FnName_Log,message);
    }

    static public void ShowAlert(String message){
        Call(FnName_Alert,message);
    }
    
    
    static public void Call(String fnName,String message){
        UnityPlayer.UnitySendMessage(cbObjName,fnName, message);
     }
}
