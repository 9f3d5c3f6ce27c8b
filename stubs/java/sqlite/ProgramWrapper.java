// Stand-in for the SQLite support library's statement wrapper around a real SQLite program.
package sqlite;

import android.database.sqlite.SQLiteProgram;

import ads.webview.bridge.SqlProgram;

public class ProgramWrapper implements SqlProgram {
    public final SQLiteProgram program;

    public ProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }
}
