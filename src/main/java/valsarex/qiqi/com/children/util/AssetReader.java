/*
 * Reads a text asset through App.getInstance() and returns its content as one string.
 */
package valsarex.qiqi.com.children.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import valsarex.qiqi.com.children.App;

public class AssetReader {
    public static String readAssetText(String jsonFileName) {

        StringBuffer text = new StringBuffer();
        try (InputStreamReader inputReader = new InputStreamReader(App.getInstance().getAssets().open(jsonFileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";

            // readLine drops line terminators, so lines are joined with nothing between them: a
            // file holding "{" and "}" on two lines gives "{}".
            while ((line = bufReader.readLine()) != null) {
                text.append(line);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
