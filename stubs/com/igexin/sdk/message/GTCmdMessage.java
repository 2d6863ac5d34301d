// Stand-in for the Getui push SDK's command-result message, which the app receives and ignores.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
