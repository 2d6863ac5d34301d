/*
 * Keeps a flat list of the nodes that are currently visible and feeds it to a RecyclerView
 * adapter; every change to expansion or selection rebuilds that list in refresh and redraws all
 * rows. getView creates the adapter, and before it runs, refresh only rebuilds the list. Row
 * clicks and check boxes change TreeNode flags. The protected hooks cast each holder to
 * BaseNodeViewBinder, so a subclass that creates other holders must override the casting hooks
 * along with createBinder.
 */
package com.pelmetro.fangmasterlandlord.views.view.treeview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.pelmetro.fangmasterlandlord.views.view.treeview.base.BaseNodeViewBinder;
import com.pelmetro.fangmasterlandlord.views.view.treeview.base.BaseNodeViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the nodes under root as a list: a floor (level 0) row opens and folds its rooms, a room
 * row is handed to the click listener, and a row's check box selects the node with everything
 * under it. The rows come from the factory by level; subclasses bind other kinds of rows through
 * the protected hooks.
 */
public class TreeView {
    /**
     * Receives clicks on rows whose level is not 0; level-0 rows fold or unfold instead.
     */
    public interface onClickLineners {
        void click(TreeNode treeNode);
    }

    protected final BaseNodeViewFactory baseNodeViewFactory;
    private final TreeNode root;
    private final Context context;
    /**
     * Visible nodes in display order, rebuilt from scratch by refresh; adapter positions index
     * into this list.
     */
    private final List<TreeNode> shown = new ArrayList<>();
    /**
     * Null until getView runs, which is why refresh checks it.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * May stay null, and then clicks on rows other than floors do nothing.
     */
    private onClickLineners clickLinener;

    /**
     * iussType is the list's mode; the row binders made by the factory already hold it, as they
     * hold type (0 plain rows, 1 rows with check boxes).
     */
    public TreeView(int iussType, int type, TreeNode root, Context context, BaseNodeViewFactory baseNodeViewFactory) {
        // Root is kept by reference, so nodes added to it later appear at the next refresh.
        this.root = root;
        this.context = context;
        this.baseNodeViewFactory = baseNodeViewFactory;
    }

    public void setClickLinener(onClickLineners clickLinener) {
        this.clickLinener = clickLinener;
    }

    /**
     * Each call builds a new RecyclerView and replaces the adapter, and refresh notifies only the
     * latest adapter.
     */
    public View getView() {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Level doubles as the view type, so onCreateViewHolder receives the level as its
                // viewType.
                return shown.get(position).getLevel();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int level) {
                // A throwaway binder on an empty View is made only to ask for the layout id; the
                // real binder is then made on the inflated row, so the factory must accept any
                // view for a level.
                int layoutId = getLayoutId(createBinder(new View(context), level));
                return createBinder(LayoutInflater.from(context).inflate(layoutId, parent, false), level);
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                final TreeNode node = shown.get(position);
                // Listeners are set again on every bind because holders are reused for other
                // nodes; each listener captures the node bound now.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (node.getLevel() == 0) {
                            toggleNode(node);
                            // toggleNode has already flipped the flag and refreshed, so the new
                            // state is passed.
                            onNodeToggled(holder, node, node.isExpanded());
                        } else if (clickLinener != null) {
                            clickLinener.click(node);
                        }
                    }
                });
                View check = holder.itemView.findViewById(getCheckableViewId(holder));
                // A missing id, or a view that is not a CompoundButton, leaves the row without
                // check handling.
                if (check instanceof CompoundButton) {
                    ((CompoundButton) check).setChecked(node.isSelected());
                    // A click listener rather than a checked-change listener, so the setChecked
                    // call made while binding does not start selectNode.
                    check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A CompoundButton toggles before it delivers the click, so isChecked
                            // already holds the new state.
                            selectNode(node, ((CompoundButton) v).isChecked());
                        }
                    });
                }
                bindView(holder, node);
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        };
        recyclerView.setAdapter(adapter);
        refresh();
        return recyclerView;
    }

    protected RecyclerView.ViewHolder createBinder(View view, int level) {
        BaseNodeViewBinder binder = baseNodeViewFactory.getNodeViewBinder(view, level);
        binder.setTreeView(this);
        return binder;
    }

    protected int getLayoutId(RecyclerView.ViewHolder binder) {
        return ((BaseNodeViewBinder) binder).getLayoutId();
    }

    protected int getCheckableViewId(RecyclerView.ViewHolder binder) {
        return ((BaseNodeViewBinder) binder).getCheckableViewId();
    }

    protected void bindView(RecyclerView.ViewHolder binder, TreeNode treeNode) {
        ((BaseNodeViewBinder) binder).bindView(treeNode);
    }

    protected void onNodeToggled(RecyclerView.ViewHolder binder, TreeNode treeNode, boolean expand) {
        ((BaseNodeViewBinder) binder).onNodeToggled(treeNode, expand);
    }

    /**
     * Expands every node, rooms included, not only the visible ones.
     */
    public void expandAll() {
        for (TreeNode node : getAllNodes()) {
            node.setExpanded(true);
        }
        refresh();
    }

    public void deselectAll() {
        for (TreeNode node : getAllNodes()) {
            node.setSelected(false);
        }
        refresh();
    }

    /**
     * Every node under root, each parent before its children.
     */
    public List<TreeNode> getAllNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        // Passing false ignores expansion, so the children of folded nodes are included too.
        collect(root, nodes, false);
        return nodes;
    }

    /**
     * Same order as getAllNodes, each parent before its children.
     */
    public List<TreeNode> getSelectedNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        for (TreeNode node : getAllNodes()) {
            if (node.isSelected()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    private void toggleNode(TreeNode node) {
        node.setExpanded(!node.isExpanded());
        refresh();
    }

    /**
     * Selects or clears the node and all under it; a parent is selected exactly when all its
     * children are.
     */
    private void selectNode(TreeNode node, boolean selected) {
        List<TreeNode> nodes = new ArrayList<>();
        collect(node, nodes, false);
        // collect lists only the descendants, so the node itself is added after them.
        nodes.add(node);
        for (TreeNode n : nodes) {
            n.setSelected(selected);
        }
        // Walks up and re-derives each ancestor from its children, stopping before root, whose
        // flag is never touched. For example, unchecking one of three rooms clears its floor, and
        // checking it again while the other two are checked sets the floor again.
        for (TreeNode p = node.getParent(); p != null && p != root; p = p.getParent()) {
            boolean all = true;
            for (TreeNode child : p.getChildren()) {
                all &= child.isSelected();
            }
            p.setSelected(all);
        }
        refresh();
    }

    private void collect(TreeNode parent, List<TreeNode> out, boolean onlyShown) {
        for (TreeNode child : parent.getChildren()) {
            out.add(child);
            // With onlyShown true, a folded node is listed but its children are skipped.
            if (!onlyShown || child.isExpanded()) {
                collect(child, out, onlyShown);
            }
        }
    }

    /**
     * Clears the list and rebuilds it in full, then notifies the whole data set, so every row is
     * bound again.
     */
    private void refresh() {
        shown.clear();
        collect(root, shown, true);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
