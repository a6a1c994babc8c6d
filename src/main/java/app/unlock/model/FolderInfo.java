/*
 * Serializable record of one locked folder: id, name, original path, prefix path, password, hint
 * and security question and answer. The unlock task reads id and oldPath, and toString prints
 * every field in a Folders{...} form.
 */
package app.unlock.model;

import java.io.Serializable;

public class FolderInfo implements Serializable {

    public String id;
    public String name;
    public String oldPath;
    public String prefixPath;
    public String password;
    public String hint;
    public String securityQuestion;
    public String securityAnswer;


    @Override
    public String toString() {
        return "Folders{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", old_path='" + oldPath + '\'' +
                ", prefix_path='" + prefixPath + '\'' +
                ", pwd='" + password + '\'' +
                ", hint='" + hint + '\'' +
                ", sec_que='" + securityQuestion + '\'' +
                ", sec_ans='" + securityAnswer + '\'' +
                '}';
    }
}
