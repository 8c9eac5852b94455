package org.cocos2dx.lib;

/**
 * Stand-in for the engine's Java-to-Lua bridge: with no Lua VM here, it prints what the Lua
 * function registered under the id would receive.
 */
public class Cocos2dxLuaJavaBridge {

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        System.out.println("lua function " + luaFunctionId + " <- " + value);
        return 0;
    }
}
